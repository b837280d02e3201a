/*
 * Builds a multipart request body entirely in memory. The add methods append header lines, data
 * and boundary separators to one byte buffer. writePartBoundary writes the opening boundary once,
 * and writeTrailer closes the body once. Callers must add all parts, then call getContentLength,
 * which writes the trailer, before writeTo or getContent. getContentType sends the same random
 * boundary that separates the parts.
 */
package lanraRa.iteratorDiaPackage.http.request;

import android.annotation.SuppressLint;

import lanraRa.iteratorDiaPackage.cache.FileUtils;

import crypto.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

@SuppressLint("NamingConventionWarning")
final class MultipartEntity implements HttpEntity {

    /**
     * The characters a boundary is drawn from. Its length bounds random.nextInt, so every index is
     * valid.
     */
    private static final char[] BOUNDARY_CHARS = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 53, new byte[]{}).toCharArray();

    /**
     * Fixed for the life of the instance. It must equal the value in getContentType, or the
     * receiver cannot split the parts.
     */
    private String boundary;
    /**
     * Holds the whole body. Every add method appends here, and getContent, getContentLength and
     * writeTo read it through toByteArray copies.
     */
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Ensures the opening boundary is written only once, however many parts are added.
     */
    boolean headerWritten;
    /**
     * Ensures repeated getContentLength calls don't append the closing marker again.
     */
    boolean trailerWritten;

    public MultipartEntity() {
        headerWritten = false;
        boundary = null;
        trailerWritten = false;
        // Random 30-character multipart boundary
        StringBuffer buffer = new StringBuffer();
        Random random = new Random();
        // Draws 30 characters with replacement from the pool.
        for (int i = 0; i < 30; i++)
            buffer.append(BOUNDARY_CHARS[random.nextInt(BOUNDARY_CHARS.length)]);
        boundary = buffer.toString();
    }

    /**
     * Every add path calls this first, and only the first call writes. Write errors on the
     * in-memory stream are swallowed.
     */
    public void writePartBoundary() {
        if (!headerWritten) {
            try {
                buffer.write((StringDecoder.decodeSeedFirst((byte) 53, new byte[]{}, new byte[]{}) + boundary + "\r\n").getBytes());
            } catch (IOException e) {
            }
        }
        headerWritten = true;
    }

    @Override
    public void consumeContent() throws IOException, UnsupportedOperationException {
        // isStreaming returns false, so this never throws, and there is nothing to release.
        if (true == isStreaming())
            throw new UnsupportedOperationException(StringDecoder.decodeSeedFirst((byte) 53, new byte[]{}, new byte[]{}));
    }

    public InputStream getContent() throws IOException, UnsupportedOperationException {
        // Returns a fresh stream over a snapshot of the buffer on each call. It includes the
        // trailer only if getContentLength or writeTrailer has already run.
        return new ByteArrayInputStream(buffer.toByteArray());
    }

    public long getContentLength() {
        // This has a side effect: it closes the body. A part added after this call lands after the
        // trailer. The returned length counts the trailer.
        writeTrailer();
        return buffer.toByteArray().length;
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    public Header getContentType() {
        String headerName = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 53, new byte[]{});
        String headerValue = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 53);
        // The boundary is appended to the decoded value, so the header carries the exact separator
        // used in the buffer.
        return new BasicHeader(headerName, headerValue + boundary);
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    public void writeTo(OutputStream outstream) throws IOException {
        // Writes the buffer as it stands and adds no trailer itself.
        outstream.write(buffer.toByteArray());
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    public void writeTrailer() {
        // Returns early on repeat calls, so the closing marker appears at most once.
        if (true == trailerWritten) return;
        try {
            buffer.write(((StringDecoder.decodeSeedFirst((byte) 53, new byte[]{}, new byte[]{}) + boundary) + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 53, new byte[]{})).getBytes());
        } catch (IOException e) {
        }
        trailerWritten = true;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    /**
     * Writes the decoded disposition text around the name, then the raw value, then a separator
     * line with the boundary. Every field therefore ends ready for the next part.
     */
    public void addFormField(String name, String value) {
        writePartBoundary();
        try {
            String disposition = StringDecoder.decodeSeedFirst((byte) 53, new byte[]{}, new byte[]{});
            disposition += name + StringDecoder.decodeSeedFirst((byte) 53, new byte[]{}, new byte[]{});
            buffer.write(disposition.getBytes());
            buffer.write(value.getBytes());
            buffer.write((StringDecoder.decodeSeedFirst((byte) 53, new byte[]{}, new byte[]{}) + boundary + "\r\n").getBytes());
        } catch (IOException e) {
        }
    }

    /**
     * Writes the disposition, type and blank-separator lines, then copies the stream in 4096-byte
     * chunks. An IOException is swallowed and can leave a partial part, but finally still closes
     * the stream.
     */
    public void addStreamPartWithType(String key, String fileName, InputStream fin, String mimeType, boolean isLast) {
        writePartBoundary();
        try {
            String typeLine = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 53, new byte[]{});
            typeLine = typeLine + mimeType + "\r\n";
            String disposition = StringDecoder.decodeSeedFirst((byte) 53, new byte[]{}, new byte[]{});
            disposition += key + StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 53);
            disposition += fileName + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 53, new byte[]{});
            buffer.write(disposition.getBytes());
            buffer.write(typeLine.getBytes());
            buffer.write(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 53).getBytes());
            byte[] tmp = new byte[4096];
            int i = 0;
            while ((i = fin.read(tmp)) != -1) buffer.write(tmp, 0, i);
            // When isLast is true, no separator is written here. The body is then ended by
            // writeTrailer, through getContentLength.
            if (!isLast)
                buffer.write((StringDecoder.decodeSeedFirst((byte) 53, new byte[]{}, new byte[]{}) + boundary + "\r\n").getBytes());
            buffer.flush();
        } catch (IOException e) {
        } finally {
            FileUtils.closeQuietly(fin);
        }
    }

    /**
     * Opens the file here, and addStreamPartWithType closes it. The part is named after the file's
     * own name.
     */
    public void addFilePart(String fieldName, File file, boolean isLast) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            String fileName = file.getName();
            addStreamPart(fieldName, fileName, fis, isLast);
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException(e); // a file that can't be read is not left out of the form unseen
        }
    }

    public void addStreamPart(String key, String streamName, InputStream inputStream, boolean isLast) {
        // Uses a decoded default MIME type when the caller gives none.
        String mimeType = StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 53);
        addStreamPartWithType(key, streamName, inputStream, mimeType, isLast);
    }
}
