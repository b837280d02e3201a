/*
 * Handles the asynchronous result of one OkHttp request for a book id, logging each outcome and
 * handing the rest to RetryRequester. A transport failure, a status outside 200–299, or a body
 * that handleResponse rejects each ends in downloader.retry(). Only a 2xx response whose body
 * handleResponse accepts finishes without a retry. The callback keeps no state of its own beyond
 * the requester and the id.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ChapterDownloadCallback implements Callback {

        /**
         * Receives the response body on success and every retry request this callback makes.
         */
        final RetryRequester downloader;
        /**
         * Used here only to tag log lines; it is never sent with a request from this class.
         */
        final long bookId;

        ChapterDownloadCallback(RetryRequester downloader, long bookId) {
            this.downloader = downloader;
            this.bookId = bookId;
        }

        /**
         * OkHttp calls this when no HTTP response arrived at all. A null exception message is
         * replaced by an empty string so the log never shows "null". The exception and the call
         * are each logged at fatal level before the retry.
         */
        @Override
        public void onFailure(Call call, IOException e) {

            {
                Logger.logFatal(StringDecoder.decodeKeyFirst(
                        (byte) 51,
                        new byte[]{},
                        new byte[]{}), StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 51,
                                new byte[]{}) + bookId + StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 51) + (e.getMessage() == null
                        ? ""
                        : e.getMessage()));
            }
            {
                Logger.logFatal(StringDecoder.decodeKeyFirst(
                        (byte) 51,
                        new byte[]{},
                        new byte[]{}), StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 51,
                                new byte[]{}) + bookId + StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 51) + call.toString());
            }
            // Every transport failure retries; this class sets no attempt limit, so any bound has
            // to come from RetryRequester.
            downloader.retry();
        }

        /**
         * Logs the status, message and body, then chooses between retrying and passing the body
         * on. The body text is logged in full before any status check, so large or error bodies
         * appear in the log too.
         */
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read once, up front, because an OkHttp ResponseBody can be consumed only
            // a single time. The same string feeds both the logging and handleResponse, and
            // string() also closes the body.
            String data = response.body().string();
            {
                Logger.logInfo(StringDecoder.decodeKeyFirst(
                        (byte) 51,
                        new byte[]{},
                        new byte[]{}), StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 51,
                                new byte[]{}) + bookId + StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 51) + response.code());
            }
            {
                Logger.logInfo(StringDecoder.decodeKeyFirst(
                        (byte) 51,
                        new byte[]{},
                        new byte[]{}), StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 51,
                                new byte[]{}) + bookId + StringDecoder.decodeKeyMiddle(
                        new byte[]{},
                        (byte) 51,
                        new byte[]{}) + response.message());
            }
            {
                Logger.logInfo(StringDecoder.decodeKeyFirst(
                        (byte) 51,
                        new byte[]{},
                        new byte[]{}), StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 51,
                                new byte[]{}) + bookId + StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 51) + data);
            }

            // isSuccessful covers codes 200–299. For example, a 404 or 503 logs an error and
            // retries, and the return keeps that body from ever reaching handleResponse.
            if (!response.isSuccessful()) {
                Logger.logError(StringDecoder.decodeKeyFirst(
                        (byte) 51,
                        new byte[]{},
                        new byte[]{}), StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 51,
                                new byte[]{}) + bookId + StringDecoder.decodeKeyMiddle(
                        new byte[]{},
                        (byte) 51,
                        new byte[]{}) + response.code());
                downloader.retry();
                return;
            }
            // handleResponse decides whether a 2xx body is usable. On false, the logged code is
            // therefore always in the 2xx range, and another retry follows.
            boolean success = downloader.handleResponse(data);
            if (!success) {
                Logger.logError(StringDecoder.decodeKeyFirst(
                        (byte) 51,
                        new byte[]{},
                        new byte[]{}), StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 51,
                                new byte[]{}) + bookId + StringDecoder.decodeKeyLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 51) + response.code());
                downloader.retry();
            }
        }

    }
