// Stand-in for the merchant backend: the endpoints of the tables, ordering for a guest, and 2dfire orders jobs.
package server;

class TableHandlers {

    static void register() {
    }
}
