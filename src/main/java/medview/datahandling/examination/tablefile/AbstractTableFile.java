package medview.datahandling.examination.tablefile;

import java.io.File;

/**
 * A TableFile kept in a file; subclasses read the file's data.
 */
public abstract class AbstractTableFile implements TableFile {

	protected File theFile;

	public AbstractTableFile(File file) {
		this.theFile = file;
	}

	public String getName() {
		return theFile.getName();
	}

	public String getPath() {
		return theFile.getAbsolutePath();
	}

	public boolean exists() {
		return theFile.exists();
	}
}
