// Stand-in for the merchant backend: the endpoints of the settlement, bank cards, YuLiBao and contracts jobs.
package server;

class SettlementHandlers {

    static void register() {
    }
}
