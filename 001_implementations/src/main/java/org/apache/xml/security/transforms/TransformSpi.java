/*
 * Abstract base for one transform algorithm: it names its URI and turns an input into an output,
 * given the invoking Transform.
 */
package org.apache.xml.security.transforms;

import org.apache.xml.security.signature.XMLSignatureInput;

/**
 * Base of one transform algorithm.
 */
public abstract class TransformSpi {

    protected abstract String engineGetURI();

    protected abstract XMLSignatureInput enginePerformTransform(
            XMLSignatureInput input, Transform transformObject)
                throws TransformationException;
}
