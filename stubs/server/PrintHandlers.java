// Stand-in for the merchant backend: the endpoints of the Bluetooth receipt printing and spoken payment alerts jobs.
package server;

class PrintHandlers {

    static void register() {
    }
}
