/*
 * Sorts the lines of one text file and writes them back over that same file. main reads every line
 * through Helper.getVector, sorts the copied array with Arrays.sort and hands it to
 * Helper.writeArray. Reading finishes and closes the file before writing reopens and truncates it.
 * Both reading and writing use the platform default charset.
 */
package misc.foundation.text;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Vector;

/**
 * Simple utility for sorting text files (has to have one item/word/string per
 * line for this to work...).
 */
public class TextFileSorter {

	/**
	 * Class constructor.
	 * 
	 */
	public TextFileSorter() {
		super();
	}

	public static void main(String[] args) {
		Helper helper = new Helper();
		String fileName = null;
		// Any argument count but one prints the header and usage and exits with status 0, as do
		// the error paths below.
		if(args.length != 1) {
			helper.printHeader();
			helper.printUsage();
			System.exit(0);
		}
		else {
			fileName = args[0];
		}
		Vector toSort = null;
		try {	
			toSort = helper.getVector(fileName);
		}
		catch (FileNotFoundException e) {
			helper.printFileNotFoundError();
			System.exit(0);			
		}
		catch(IOException e) {
			helper.printGeneralIOError();
			System.exit(0);
		}
		// System.exit does not return, so toSort is set when this line runs.
		String[] arr = new String[toSort.size()];
		toSort.toArray(arr);
		// Strings compare by UTF-16 char values, so the order is case-sensitive: "Zebra" sorts
		// before "apple".
		Arrays.sort(arr);
		try {
			helper.writeArray(arr, fileName);	
		}
		catch (FileNotFoundException e) {
			helper.printFileNotFoundError();
			System.exit(0);			
		}
	}
	
	/**
	 * This classes' helper class. TextFileSorter.Helper delivers 
	 * helper methods to TextFileSorter. Keeping it in a private 
	 * static inner class helps to keep the API for the main class 
	 * clean.
	 *
	 */
	private static class Helper {
		
		public Vector getVector(String fileName) 
		throws FileNotFoundException, IOException {
			FileInputStream fIS = new FileInputStream(fileName);
			InputStreamReader iSR = new InputStreamReader(fIS);
			BufferedReader buf = new BufferedReader(iSR);
			String line = null;
			Vector toSort = new Vector();
			try {
				// readLine drops line terminators, so an empty file gives an empty Vector and is
				// rewritten as empty.
				while((line = buf.readLine()) != null) {
					toSort.add(line);
				}
			} finally {
				buf.close();
			}
			return toSort;
		}

		
		public void writeArray(String[] arr, String fileName) 
		throws FileNotFoundException {
			FileOutputStream fOS = new FileOutputStream(fileName);
			PrintWriter writer = new PrintWriter(fOS);
			for (int ctr = 0; ctr < arr.length; ctr++) {
				writer.println(arr[ctr]);
			}
			// PrintWriter methods throw no IOException, so only a failure to open the file reaches
			// the caller.
			writer.flush();
			writer.close();
		}		
		
		public void printHeader() {
			System.out.println("\n");
			System.out.println("----------------------------------------");
			System.out.println(" Text File Sorter - (C) Sam Placeholder ");
			System.out.println("----------------------------------------");
		}
	
		public void printUsage() {
			System.out.println(
				"Usage: java misc.foundation.text.TextFileSorter <" + 
				" file to be sorted>\n"
			);
		}
	
		public void printFileNotFoundError() {
			System.out.println("Error - file not found!\n");
		}
	
		public void printGeneralIOError() {
			System.out.println("Error - general I/O error!\n");
		}
	}
}
