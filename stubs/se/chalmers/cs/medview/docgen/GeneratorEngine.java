/*
 * Stand-in for the generator engine of the separate document-generator library,
 * which is not served: an empty interface, as no member of it is called.
 */
package se.chalmers.cs.medview.docgen;

public interface GeneratorEngine {
}
