/*
 * Command-line tool that copies a text file line by line, keeping only what comes before each
 * line's first tab. main requires two arguments, an existing input and an output that is a
 * different file, then calls removeAfterTabContent, which passes each line through
 * removeContentAfterTab.
 */
package misc.foundation.text;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class AfterTabRemover {

  private static final String TAB = "\t";
  
  public static void printUsage() {
    System.out.print("You have to specify two filenames: ");
    System.out.print("the first filename is the input file, ");
    System.out.print("that is to be processed, while the second ");
    System.out.print("file is the produced file (ie the first file ");
    System.out.println("with the after-tab-content removed). ");
    System.out.println();
    System.out.println("Exiting...");
  }
  
  /**
   * The reader opens before the try, so a failure there leaves nothing open; if the writer fails,
   * finally closes the reader and skips the null writer.
   */
  public static void removeAfterTabContent(File input, File output) throws IOException {
    BufferedReader in = new BufferedReader(new FileReader(input));
    PrintWriter out = null;
    String processedLine = null;
    String currLine = null;
    try {
      out = new PrintWriter(new FileWriter(output));
      while((currLine = in.readLine()) != null) {
        processedLine = removeContentAfterTab(currLine);
        // println ends each line with the platform line separator whatever the input used, so a
        // last line without a terminator gains one.
        out.println(processedLine);
      }
      out.flush();
    } finally {
      in.close();
      if(out != null) out.close();
    }
  }
  
  private static String removeContentAfterTab(String line) {
    // Cuts at the first tab only: "ab", tab, "cd", tab, "e" gives offs 2 and returns "ab"; a
    // leading tab yields an empty line.
    int offs = line.indexOf(TAB);
    if(offs != -1) return line.substring(0, offs);
    return line;
  }
  
  public static void main(String[] args) throws IOException {
    
    // Usage errors exit with status 0; only an I/O failure during processing gives status 1.
    if(args.length != 2) {
      printUsage();
      System.exit(0);
    }
    
    File input = new File(args[0]);
    File output = new File(args[1]);
    
    if(!input.exists()) {
      System.out.println("Input file '" + args[0] + "' does not exist!");
      System.out.println();
      System.out.println("Exiting...");
      System.exit(0);
    }
    
    // Refused because opening the FileWriter truncates the output before the input is read. The
    // canonical files are compared, so "in.txt" and its absolute path count as the same file.
    if(input.getCanonicalFile().equals(output.getCanonicalFile())) {
      System.out.println("The input and output files may not be the same!");
      System.out.println();
      System.out.println("Exiting...");
      System.exit(0);
    }
    
    try {
      removeAfterTabContent(input, output);
    } catch (IOException e) {
      e.printStackTrace();
      System.exit(1);
    }    
  }  
}
