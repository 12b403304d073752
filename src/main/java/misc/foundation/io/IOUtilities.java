package misc.foundation.io;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import javax.imageio.ImageIO;

import misc.foundation.ProgressNotifiable;

/**
 * Import/export helper for various types of data (images, etc).
 */
public class IOUtilities {

  /**
   * Accepts only regular files, used to separate a directory listing's files from its
   * subdirectories.
   */
  public static class FileFileFilter implements FileFilter
  {
    public boolean accept(File pathName) {
      return pathName.isFile();
    }
  }
  
  /**
   * Accepts only directories, the counterpart of FileFileFilter.
   */
  public static class DirectoryFileFilter implements FileFilter {
    public boolean accept(File pathName) {
      return pathName.isDirectory();
    }    
  }

  /**
   * Extracts a filename without the directory part of the file.
   * For example; calling 
   * <code>extractFileWithoutPath("d:/kalle/runt.txt")</code>
   * on a system whose file separator is "/" will return the string
   * "runt.txt". Only the platform's file separator is recognized.
   * 
   * @param filePath The filename.
   * @return The file without any directory information (ie the filename). 
   */
  public static String extractFileWithoutPath(String filePath) {
    // A trailing separator is dropped first, so "a/b/" yields "b" rather than an empty string.
    if(filePath.endsWith(File.separator)) {
      int l = filePath.length();
      filePath = filePath.substring(0, l - 1);
    }
    int i = filePath.lastIndexOf(File.separator);
    // With no separator, lastIndexOf gives -1 and the whole string is returned.
    return filePath.substring(i + 1);
  }
  
  /**
   * Returns the file extension of the given file, lowercased
   * and beginning with a dot. For example, when supplied with 
   * a file object for the file 'test.JPEG', the returned string
   * will be '.jpeg'.
   * @param file
   * @return
   */
  public static String getFileExtension(File file) {
    return getFileExtension(file.getName());
  }
  
  /**
   * Returns the file extension of the given "file", that can be
   * a total file path (e.g. 'c:/data/image.gif') or a plain
   * filename ('myimage.jpg').
   * @param file The filename to extract file extension from.
   * @return The file extension. Lowercased, and with a beginning
   * dot, e.g. ".mp3".
   */
  public static String getFileExtension(String file) { 
    String ext = null;
    int i = file.lastIndexOf('.');
    // For a plain filename, i > 0 rejects a leading dot (".profile" gives null) and the upper
    // bound rejects a trailing dot ("file." gives null); a name with no dot also gives null, as
    // does a dot that lies in a directory name ("c:/my.dir/file").
    if (i > 0 &&  i < file.length() - 1 && i > Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\'))) {
        ext = file.substring(i).toLowerCase();
    }
    return ext;
  }
  
  /**
   * Counts the regular files directly inside a directory, or returns 1 for a single file; a path
   * that does not exist throws.
   */
  public static int countFiles(File file) throws IOException {
    return privateCount(file, false);
  }
  
  /**
   * Counts the regular files in the whole tree; directories themselves are never counted.
   */
  public static int recursivelyCountFiles(File file) throws IOException {
    return privateCount(file, true);
  }
  
  private static int privateCount(File file, boolean rec) throws IOException {
    if(!file.exists()) {
      String m = "'" + file.getAbsolutePath() + "' does not exist!";
      throw new IOException(m);
    }
    // just one file - return 1
    if(file.isFile()) return 1;
    
    // a directory - get # directories and files
    File[] files = file.listFiles(new FileFileFilter());
    // Non-recursive: only the files directly in this directory count.
    if(!rec) return files.length;
    
    File[] dirs = file.listFiles(new DirectoryFileFilter());
    int recCounter = files.length;
    for (int ctr = 0; ctr < dirs.length; ctr++) {
      // Each subdirectory is counted by the same rules, so a tree holding only empty directories
      // gives 0.
      recCounter += privateCount(dirs[ctr], true);
    }
    return recCounter;    
  }
  
  /**
   * Converts the given buffered image to a byte array, using
   * the format as specified by the <code>format</code> parameter.
   * @param image
   * @param format
   * @return
   */
  public static byte[] convertBufferedImageToByteArray(
      BufferedImage image, String format) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    // ImageIO.write returns false rather than throwing when no writer exists for the format, and
    // then the returned array is empty.
    ImageIO.write(image, format, bos);
    return bos.toByteArray();
  }
  
  /**
   * Reads all bytes from the given input stream and returns them
   * as a byte array.
   * @param stream
   * @return
   * @throws IOException
   */
  public static byte[] getBytesFromInputStream(InputStream stream) 
  throws IOException {
    int bytesRead = 0;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    // Reads until read returns -1; the stream is left open for the caller.
    while ((bytesRead = stream.read(buffer)) != -1) {
      bos.write(buffer, 0, bytesRead);
    }
    return bos.toByteArray();
  }
  
  /**
   * Copies the source file to the specified destination file.
   * If the destination file's parent directory and/or any of its
   * ancestors does not exist they will be created. An alternative
   * to calling this method with the parameters 'sourcePath' and 
   * 'destPath' is, of course, to create 'sourcePath' and 'destPath' 
   * File-object and then call 'copy(File, File).
   * 
   * @param sourcePath The path of the source file.
   * @param destPath The path of the destination file.
   * @throws IOException
   */
  public static void copy(String sourcePath, String destPath) 
  throws IOException 
  {
    // Never overwrites an existing destination.
    copy(sourcePath, destPath, false);
  }
  
  /**
   * Copies the source file to the specified destination file.
   * If the destination file's parent directory and/or any of its
   * ancestors does not exist they will be created. An alternative
   * to calling this method with the parameters 'sourcePath' and 
   * 'destPath' is, of course, to create 'sourcePath' and 'destPath' 
   * File-object and then call 'copy(File, File).
   * 
   * @param sourcePath The path of the source file.
   * @param destPath The path of the destination file.
   * @param overwriteOK Whether an existing file can be overwritten 
   * ('true') or not ('false').
   * @throws IOException
   */
  public static void copy(String sourcePath, String destPath,
      boolean overwriteOK) 
  throws IOException 
  {
    copy(new File(sourcePath), new File(destPath), overwriteOK);
  }
  
  /**
   * Copies the source file to the specified destination file.
   * If the destination file's parent directory and/or any of its
   * ancestors does not exist they will be created.
   * @param sourceFile
   * @param destFile
   */
  public static void copy(File sourceFile, File destFile) throws IOException {
    // Never overwrites an existing destination.
    copy(sourceFile, destFile, false);
  }
  
  /**
   * Copies the source file to the specified destination file.
   * If the destination file's parent directory and/or any of its
   * ancestors does not exist they will be created.
   * @param sourceFile
   * @param destFile
   * @param overwriteOK Whether an existing file can be overwritten 
   * ('true') or not ('false').
   */
  public static void copy(File sourceFile, File destFile, boolean overwriteOK) 
  throws IOException {
    // Both checks run before any stream is opened, so a bad source leaves the destination
    // untouched.
    if(!sourceFile.exists()) {
      throw new IOException("The file '" + sourceFile.getName() +
          "' does not exist!");
    }
    if(!sourceFile.isFile()) {
      throw new IOException("The file '" + sourceFile.getName() +
          "' is not a file!");
    }
    // The input stream opened here is closed by the stream copy further down, which closes both
    // ends, or here when the copy is refused or fails before it.
    FileInputStream input = new FileInputStream(sourceFile);
    try {
      copy(input, destFile, overwriteOK);
    } finally {
      input.close();
    }
  }
  
  /**
   * Copies the inputstream to the specified destination file.
   * @param input The inputstream.
   * @param destFile The desintation file.
   */
  public static void copy(InputStream input, File destFile) 
  throws IOException {
    // Never overwrites an existing destination.
    copy(input, destFile, false);
  }
  
  /**
   * Copies the inputstream to the specified destination file.
   * If the destination file's parent directory and/or any of its
   * ancestors does not exist they will be created.
   * @param input
   * @param destFile
   * @param overwriteOK Whether an existing file can be overwritten 
   * ('true') or not ('false').
   */
  public static void copy(InputStream input, File destFile, boolean overwriteOK) 
  throws IOException {
    // Checked before any directory is created, so a refused copy leaves the file system unchanged.
    if(destFile.exists() && !overwriteOK) {
      throw new IOException("The file '" + destFile.getName() +
          "' already exists!");
    }
    if(!destFile.getAbsoluteFile().getParentFile().exists()) {
      destFile.getAbsoluteFile().getParentFile().mkdirs();
    }
    // createNewFile returns false for an existing file; the FileOutputStream then truncates it,
    // which is how overwriting happens.
    destFile.createNewFile();  
    copy(input, new FileOutputStream(destFile));
  }
  
  public static void copy(InputStream input, OutputStream output) 
  throws IOException {
    // Closes both streams once the end of input is reached.
    copy(input, output, true, true);
  }
  
  /**
   * Copies the inputstream to the specified outputstream.
   * @param input The inputstream.
   * @param output The outputstream.
   * @param closeIn Whether the inputstream should be closed.
   * @param closeOut Whether the outputstream should be closed.
   */
  public static void copy(InputStream input, OutputStream output, 
      boolean closeIn, boolean closeOut) 
  throws IOException {
    int bytesRead = 0;
    byte[] buffer = new byte[8192];
    // Copies in chunks of at most 8192 bytes; the streams are closed after the loop, also when it
    // fails.
    try {
      while ((bytesRead = input.read(buffer)) != -1) {
        output.write(buffer, 0, bytesRead);
      }
    } finally {
      if(closeIn) input.close();
      if(closeOut) output.close();
    }
  }
  
  /**
   * Copies a source directory to an output directory (but does not INCLUDE subdirectories). 
   * The srcDir input parameter is also the last element in the output directory 
   * tree, i.e.;
   * 
   * nonRecursiveCopy(
   *  new File("c:/input/"), new File("f:/output/")), not, then c:/input/file.txt would
   * be copied tO "f:/output/input/file.txt" (ie the "srcDir" element from the input
   * parameter remains in the output directory tree.
   * 
   * @param srcDir The source directory to be copied.
   * @param outDir The output path (the resulting tree will be "outPath/srcDir").
   * @param not A progress notifiable instance. May be null.
   */
  public static void nonRecursiveCopy(File srcDir, File outDir, ProgressNotifiable not) 
  throws IOException 
  {
    // Only regular files are copied; subdirectories are skipped.
    File[] files = srcDir.listFiles(fileFileFilter);
    
    if(not != null) {
      not.setCurrent(0);
      // The total is the file count of srcDir alone, which matches the setCurrent steps below.
      not.setTotal(files.length);
    }
    // The source directory's own name is kept, e.g. srcDir c:/input with outDir f:/output gives
    // f:/output/input.
    File topDir = new File(outDir, srcDir.getName());
    topDir.mkdirs();
    for (int ctr = 0; ctr < files.length; ctr++) {
      if(not != null) not.setCurrent(ctr + 1);
      // Uses the non-overwriting copy, so an existing file in topDir ends the loop with an
      // IOException and the files already copied stay.
      copy(files[ctr], new File(topDir, files[ctr].getName()));
    }               
  }

  /**
   * Copies a source directory to an output directory (and also including subdirectories). 
   * The srcDir input parameter is also the last element in the output directory tree, i.e.;
   * 
   * recursiveCopy(
   *  new File("c:/input/"), new File("f:/output/")), not, then c:/input/file.txt would
   * be copied tO "f:/output/input/file.txt" (ie the "srcDir" element from the input
   * parameter remains in the output directory tree.
   * 
   * @param srcDir The source directory to be copied.
   * @param outDir The output path (the resulting tree will be "outPath/srcDir").
   * @param not A progress notifiable instance. May be null.
   * @throws IOException
   */
  public static void recursiveCopy(File srcDir, File outDir, ProgressNotifiable not) 
  throws IOException {
    
    // count # files (not only for the top directory, but also
    // all subdirectories contained therein)
    if(not != null) {
      not.setCurrent(0);
      // The total covers regular files in the whole tree, and each copied file advances current by
      // one, so current ends equal to total.
      not.setTotal(recursivelyCountFiles(srcDir));
    }
    privateRecursiveCopy(srcDir, outDir, not);
  }
  
  private static void privateRecursiveCopy(File srcDir, File outDir, ProgressNotifiable not) 
  throws IOException {

    // Each level adds its own name, so the recursion mirrors the source tree under outDir/srcDir.
    File topDir = new File(outDir, srcDir.getName());
    topDir.mkdirs();
                    
    // divide content in 1) directories and 2) files
    File[] dirs = srcDir.listFiles(directoryFileFilter);
    File[] files = srcDir.listFiles(fileFileFilter);
    
    // copy subdirs content
    for (int ctr = 0; ctr < dirs.length; ctr++) {
      privateRecursiveCopy(dirs[ctr], topDir, not);
    }
    
    // copy files
    for (int ctr = 0; ctr < files.length; ctr++) {
      if(not != null) {
        // Progress is read back from the notifier because the count runs across all recursion
        // levels.
        not.setCurrent(not.getCurrent() + 1);
        not.setDescription("Copying " + files[ctr].getName());
      }
      copy(files[ctr], new File(topDir, files[ctr].getName()));
    }
                
  }
  
  /**
   * Clones an object using Java's serialization.
   * @param obj The object to clone.
   * @return The cloned object.
   * @throws IOException
   * @throws ClassNotFoundException
   */
  public static Object serialClone(Serializable obj) 
  throws IOException, ClassNotFoundException {
    // The result is a deep copy; every object reachable from obj must be serializable, or
    // writeObject throws NotSerializableException.
    ByteArrayOutputStream bout = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream( bout );
    out.writeObject( obj );
    // Closing flushes the object stream, so bout holds the complete data before it is read back.
    out.close();
    ByteArrayInputStream bin = new ByteArrayInputStream( bout.toByteArray() );
    ObjectInputStream in = new ObjectInputStream( bin );
    Object ret = in.readObject();
    in.close();
    return ret;
  }
  
  /**
   * Returns the values for the file/directory string separator signs which are
   * commonly used by the OS's (e.g. the Windows OS uses two of them, '/' and '\').
   * By being able to recognize the file separator sign for different OS's, one
   * can manipulate File-instances more easily (for instance when Files are
   * contained in or created from Strings or in URI references (e.g.
   * 'file:///c:/mydir/'); etc, etc.
   * 
   * @return An array containing the recognized file separator signs.
   */
  public static String[] getRecognizedFileSeparators() {
    // Windows and UNIX use two file separators (/ and \, and
    // / respectively).
    return new String[]{"\\", "/"};
  }

  /**
   * Class attributes.
   */
  private static final FileFilter fileFileFilter = new FileFileFilter();
  private static final FileFilter directoryFileFilter 
      = new DirectoryFileFilter();
}
