// Stand-in for the merchant backend: the endpoints of the speakers, payment codes and device codes jobs.
package server;

class DeviceHandlers {

    static void register() {
    }
}
