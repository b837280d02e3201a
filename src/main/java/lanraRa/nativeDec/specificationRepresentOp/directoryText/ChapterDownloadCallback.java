package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import lanraRa.iteratorDiaPackage.cache.LogFacade;

import crypto.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ChapterDownloadCallback implements Callback {

        final RetryRequester downloader;
        final long bookId;

        ChapterDownloadCallback(RetryRequester downloader, long bookId) {
            this.downloader = downloader;
            this.bookId = bookId;
        }

        @Override
        public void onFailure(Call call, IOException e) {

            {
                LogFacade.logFatal(StringDecoder.decodeKeyFirst(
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
                LogFacade.logFatal(StringDecoder.decodeKeyFirst(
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
            downloader.retry();
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String data = response.body().string();
            {
                LogFacade.logInfo(StringDecoder.decodeKeyFirst(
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
                LogFacade.logInfo(StringDecoder.decodeKeyFirst(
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
                LogFacade.logInfo(StringDecoder.decodeKeyFirst(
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

            if (!response.isSuccessful()) {
                LogFacade.logError(StringDecoder.decodeKeyFirst(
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
            boolean success = downloader.handleResponse(data);
            if (!success) {
                LogFacade.logError(StringDecoder.decodeKeyFirst(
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
