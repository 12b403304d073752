package misc.foundation.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * Class for handling the logging process. An example of use:
 * 
 * LogFileHandler lFH = new LogFileHandler();
 * lFH.setLogFileDirectory("c:/temp");
 * lFH.setLogFileName("ersk.txt");
 * lFH.setCharSetEncoding("ISO-8859-1");
 * lFH.appendToLog("hejssan kryssan");
 * 
 */
public class LogFileHandler {
  
  /**
   * Sets the directory in which the log file is to be written. If the
   * supplied directory path does not end with the file separator of the
   * OS the JVM is running on, the path is extended with it.
   * 
   * @param path The path of the directory containing the log file.
   */
  public void setLogFileDirectory(String path) {
    // Keeps the stored path ending in the separator, e.g. "c:/temp" becomes "c:/temp/" where the
    // separator is "/".
    if(!path.endsWith(File.separator)) path += File.separator;
    logFileDirectory = path;
  }
  
  /**
   * Sets the name of the log file. Almost any String can be used here, e.g.
   * 'my_personal_log.txt', 'loggen.doc', 'app.events.log.txt', etc.
   * 
   * @param fileName The name of the log file ('log.txt' if nothing else is specified).
   */
  public void setLogFileName(String fileName) {
    logFileName = fileName;
  }
  
  /**
   * Sets the character encoding for the Strings written to the log file.
   * Examples of character encodings are "UTF-8", "ISO-8859-1" etc.
   * 
   * @param charSet The character encoding to be used when writing Strings to disc.
   */
  public void setCharSetEncoding(String charSet) {
    charSetEncoding = charSet;
  }
  
  public String getLogFileDirectory() {
    return logFileDirectory;
  }
  
  public String getLogFileName() {
    return logFileName;
  }
  
  public String getCharSetEncoding() {
    return charSetEncoding;
  }  
  
  /**
   * The directory must be set first; the name defaults to "log.txt" and the encoding to
   * ISO-8859-1.
   */
  public void appendToLog(String text) throws IOException {
    if(logFileDirectory == null) { 
      throw new IOException("Log file directory not set");
    }
    if(logFileName == null) {
      throw new IOException("Log file name not set");
    }
    // The file and writer are created on the first append and then reused, so later changes to
    // directory, name or encoding do not affect them.
    if(logFile == null) {
      logFile = new File(logFileDirectory, logFileName);
      if(!logFile.exists()) {
        logFile.getParentFile().mkdirs();
        logFile.createNewFile(); 
      }
    }
    if(writer == null) {
      // Opened in append mode so existing log contents are kept.
      FileOutputStream fos = new FileOutputStream(logFile, true);
      OutputStreamWriter osw = null;
      try {
        osw = new OutputStreamWriter(fos, charSetEncoding);
      } catch (UnsupportedEncodingException e) {
        // Nothing holds the stream yet, so it is closed here or it would stay open.
        fos.close();
        throw e;
      }
      // Auto-flush makes each println reach the file straight away.
      writer = new PrintWriter(osw, true);
    }
    writer.println(text);
  }  
    
  /**
   * Empty (default) constructor.
   */
  public LogFileHandler() {
    super();
  }
  
  /**
   * Class attributes.
   */
  private File logFile = null;
  private String charSetEncoding = "ISO-8859-1";
  private String logFileDirectory = null;
  private String logFileName = "log.txt";
  private PrintWriter writer = null;
}
