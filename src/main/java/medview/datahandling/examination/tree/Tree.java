package medview.datahandling.examination.tree;

/**
 * A node of an examination tree: a value and the type of node it is.
 */
public class Tree
{
    public Tree(String value, int type)
    {
        this.value = value;
        this.type = type;
    }

    private String value;
    private int type;
}
