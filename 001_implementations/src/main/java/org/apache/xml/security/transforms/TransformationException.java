/*
 * Checked, message-only exception for an unknown or failed transform.
 */
package org.apache.xml.security.transforms;

public class TransformationException extends Exception {

    public TransformationException(String message) {
        super(message);
    }
}
