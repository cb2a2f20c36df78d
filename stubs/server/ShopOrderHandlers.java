// Stand-in for the merchant backend: the endpoints of the shop orders and the mini-program back office jobs.
package server;

class ShopOrderHandlers {

    static void register() {
    }
}
