/*
 * Creates a Tree node for a term, always passing 1 to the superclass.
 */
package medview.datahandling.examination.tree;

public class TreeBranch extends medview.datahandling.examination.tree.Tree
{
    public TreeBranch(String theTerm)
    {
        super(theTerm, 1);
    }
}
