/*
 * Turns an algorithm URI into a fresh TransformSpi and sends every transform call to it. The table
 * is built once, is immutable and has one entry, and each Transform gets its own SPI object from
 * the supplier.
 */
package org.apache.xml.security.transforms;

import java.util.Map;
import java.util.function.Supplier;

import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.transforms.implementations.AttachmentContentSignatureTransform;

/**
 * One transform, found by its algorithm URI.
 */
public final class Transform {

    /**
     * Supporting another algorithm means adding a URI and constructor pair to this table.
     */
    private static final Map<String, Supplier<TransformSpi>> transformSpiHash = Map.of(
        AttachmentContentSignatureTransform.implementedTransformURI,
        AttachmentContentSignatureTransform::new);

    private final TransformSpi transformSpi;

    public Transform(String algorithmURI) throws TransformationException {
        Supplier<TransformSpi> spi = transformSpiHash.get(algorithmURI);
        // Unknown URIs fail when the Transform is built, not when it is run.
        if (spi == null) {
            throw new TransformationException("Unknown transformation: " + algorithmURI);
        }
        transformSpi = spi.get();
    }

    public XMLSignatureInput performTransform(XMLSignatureInput input)
            throws TransformationException {
        // Passes itself so the SPI can reach the invoking Transform.
        return transformSpi.enginePerformTransform(input, this);
    }
}
