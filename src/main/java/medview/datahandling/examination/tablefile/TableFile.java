package medview.datahandling.examination.tablefile;

import java.io.IOException;

import misc.foundation.util.SparseMatrix;

public interface TableFile {
    /** Returns a representation of the data in this file. If this file is a relational database,
	the returned data will be the table called getName() and all of its entries. */
    public SparseMatrix getDataMatrix() throws IOException;
    
    /** Returns the name of the file, without path. */
    public String getName();
	
	/** Returns the full path of the file. */
	public String getPath();
	
	/**
	 * Lets callers test for the file before calling getDataMatrix, which reports read failures as
	 * IOException.
	 */
	public boolean exists();
}
