package medview.common.dialogs;

  /**
   * Exception to be thrown when an operation is requested to be performed
   * in the event dispatch thread but fails.
   */
  
  public class EventDispatchThreadException extends Exception {

    /**
     * Checked exception: callers must catch or declare it.
     */
    public EventDispatchThreadException() {
      super();
    }

    public EventDispatchThreadException(String mess) {
      super(mess);
    }

  }
