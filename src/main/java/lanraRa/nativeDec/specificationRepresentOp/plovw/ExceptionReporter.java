package lanraRa.nativeDec.specificationRepresentOp.plovw;

public class ExceptionReporter {
        public static final String LOG_TAG = "";

        /**
         * Reports the given error/exception. Currently does nothing.
         *
         * @param er The error/exception to report
         */
        public static void reportException(Throwable er) {
            return;
        }

    }
