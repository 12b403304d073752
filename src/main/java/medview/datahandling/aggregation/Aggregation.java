package medview.datahandling.aggregation;

/**
 * An aggregation of values, held by an AggregationContainer.
 */
public interface Aggregation {
}
