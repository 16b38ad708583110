/*
 * Checked, message-only exception for a URI with no usable canonicalization service.
 */
package org.apache.xml.security.c14n;

public class InvalidCanonicalizerException extends Exception {

    public InvalidCanonicalizerException(String message) {
        super(message);
    }
}
