/*
 * Exposes an array of Aggregation objects through a getter and setter.
 */
package medview.datahandling.aggregation;

public interface AggregationContainer {
	public Aggregation[] getAggregations();
	public void setAggregations(Aggregation[] aggs);
}
