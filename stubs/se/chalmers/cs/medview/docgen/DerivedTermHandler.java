/*
 * Stand-in for the derived term handler of the separate document-generator
 * library, which is not served: an empty interface, as no member of it is called.
 */
package se.chalmers.cs.medview.docgen;

public interface DerivedTermHandler {
}
