/*
 * Turns a DOM subtree into canonical octets through a JDK TransformService, which is looked up for
 * the DOM mechanism by algorithm URI, initialized with no parameters and kept for later calls.
 * canonicalizeSubtree flattens the subtree into a node list, hands it to the service as node-set
 * data and reads back the whole octet stream. Lookup or initialization failures become
 * InvalidCanonicalizerException, and transform or read failures become CanonicalizationException,
 * each keeping only the cause's message.
 */
package org.apache.xml.security.c14n;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.crypto.NodeSetData;
import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.dsig.TransformException;
import javax.xml.crypto.dsig.TransformService;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Canonicalizes DOM nodes by an algorithm of the JDK's XML signature provider.
 */
public class Canonicalizer {

    /**
     * Exclusive XML canonicalization, with comments omitted.
     */
    public static final String ALGO_ID_C14N_EXCL_OMIT_COMMENTS =
        "http://www.w3.org/2001/10/xml-exc-c14n#";

    private final TransformService transformService;

    private Canonicalizer(TransformService transformService) {
        this.transformService = transformService;
    }

    public static Canonicalizer getInstance(String algorithmURI)
            throws InvalidCanonicalizerException {
        try {
            TransformService service = TransformService.getInstance(algorithmURI, "DOM");
            // With no parameters, an algorithm that needs them fails here with a
            // GeneralSecurityException subtype, reported as InvalidCanonicalizerException.
            service.init(null);
            return new Canonicalizer(service);
        } catch (GeneralSecurityException ex) {
            throw new InvalidCanonicalizerException(ex.getMessage());
        }
    }

    /** @return the canonical octets of node and all below it */
    public byte[] canonicalizeSubtree(Node node) throws CanonicalizationException {
        List<Node> nodes = new ArrayList<>();
        addSubtree(node, nodes);
        try {
            // Each iterator call starts a fresh pass over the list, so the service may walk the
            // set more than once.
            NodeSetData<Node> data = nodes::iterator;
            return ((OctetStreamData) transformService.transform(data, null))
                .getOctetStream().readAllBytes();
        } catch (TransformException | IOException ex) {
            throw new CanonicalizationException(ex.getMessage());
        }
    }

    /**
     * Pre-order walk that adds the node, then its attributes, then each child's subtree; for <r
     * a="1"><e/></r> the list is r, a, e. Non-element nodes have null attributes, which the loop
     * guard skips.
     */
    private static void addSubtree(Node node, List<Node> nodes) {
        nodes.add(node);
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            nodes.add(attributes.item(i));
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            addSubtree(child, nodes);
        }
    }
}
