// Stand-in for the merchant backend: the endpoints of the stores, groups, staff and roles jobs.
package server;

class StaffHandlers {

    static void register() {
    }
}
