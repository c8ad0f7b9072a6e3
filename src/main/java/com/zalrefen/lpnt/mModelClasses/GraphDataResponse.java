package com.zalrefen.lpnt.mModelClasses;

/**
 * One point of api/block_historical_chart, filled by Gson: {"quote":{"USD":{"open":...}}}.
 */
public class GraphDataResponse {

    private Quote quote;

    public Quote getQuote() {
        return quote;
    }

    public static class Quote {

        private USD USD;

        public USD getUSD() {
            return USD;
        }
    }

    public static class USD {

        /**
         * The opening price in USD.
         */
        private double open;

        public double getOpen() {
            return open;
        }
    }
}
