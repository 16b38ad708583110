/*
 * Checked, message-only exception raised when canonicalizing a subtree fails.
 */
package org.apache.xml.security.c14n;

public class CanonicalizationException extends Exception {

    public CanonicalizationException(String message) {
        super(message);
    }
}
