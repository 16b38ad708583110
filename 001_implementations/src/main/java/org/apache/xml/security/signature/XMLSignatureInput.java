/*
 * Pairs a fixed byte array with a MIME type, which stays null until setMIMEType is called.
 */
package org.apache.xml.security.signature;

import java.io.IOException;

import org.apache.xml.security.c14n.CanonicalizationException;

/**
 * The octets that go into or come out of a transform.
 */
public class XMLSignatureInput {

    private final byte[] bytes;
    private String mimeType;

    public XMLSignatureInput(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Returns the constructor's array itself, so a caller's changes to it show through to later
     * readers.
     */
    public byte[] getBytes() throws IOException, CanonicalizationException {
        return bytes;
    }

    public String getMIMEType() {
        return mimeType;
    }

    public void setMIMEType(String mimeType) {
        this.mimeType = mimeType;
    }
}
