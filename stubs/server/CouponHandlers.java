// Stand-in for the merchant backend: the endpoints of the coupons, gifts and write-off jobs.
package server;

class CouponHandlers {

    static void register() {
    }
}
