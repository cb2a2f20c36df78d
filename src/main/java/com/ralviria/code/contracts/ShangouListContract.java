package com.ralviria.code.contracts;

/**
 * Sales report contract: getProductReport takes the time range as strings, and the result arrives
 * through setSaleCount.
 */
public interface ShangouListContract {

    interface View {

        /**
         * 显示Loading
         */
        void showLoading();

        /**
         * 关闭Loading
         */
        void dimissLoading();

        /**
         *
         * @param totalCount 总数量
         * @param saleCount 已售数量
         */
        void setSaleCount(int totalCount, int saleCount);
    }

    interface Manager {
        /**
         *
         * @param start_time
         * @param end_time
         */
        void getProductReport(String start_time, String end_time);
    }

}
