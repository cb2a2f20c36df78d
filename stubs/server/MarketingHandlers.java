// Stand-in for the merchant backend: the endpoints of the marketing jobs.
package server;

class MarketingHandlers {

    static void register() {
    }
}
