/*
 * Draws a small circle whose fill color shows one of three states, and moves to the next state on
 * each mouse press. StateMouseListener advances state, repaints and then calls
 * fireActionPerformed, which notifies every registered ActionListener. paintComponent reads state
 * to choose the fill color.
 */
package misc.gui.components;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

/**
 * This class represents a button widget that can be in three
 * states: neutral, positive, and negative. This button can
 * be used for example in a dialog box where the user can not
 * only accept or deny a request but also specify that the button
 * takes no decision on the matter.
 */
public class ThreeStateButton extends JComponent {

    public int getState() {
        return state;
    }

    /**
     * Stores any int, with no repaint and no event; values other than the three constants paint in
     * the Graphics' current color, and a click leaves them unchanged.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Adds an <code>ActionListener</code> to the button.
     */
    public void addActionListener(ActionListener l) {
        listenerList.add(ActionListener.class, l);
    }

    /**
     * Removes an <code>ActionListener</code> from the button.
     */
    public void removeActionListener(ActionListener l) {
        listenerList.remove(ActionListener.class, l);
    }

    protected void fireActionPerformed() {
        // Guards calls made before the constructor's last line assigns listenerList.
        if (listenerList == null) {
            return;
        }
        // A new event on each call, with id 1 and command "state changed"; listeners run
        // last-added first, since the pair array is walked from its end.
        ActionEvent firedEvent = new ActionEvent(this, 1, "state changed");
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener) listeners[i + 1]).actionPerformed(firedEvent);
            }
        }
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        g2d.setStroke(new BasicStroke(1f));
        switch (state) {
            case NEUTRAL_STATE:
                g2d.setPaint(Color.WHITE);
                break;
            case POSITIVE_STATE:
                g2d.setPaint(Color.GREEN);
                break;
            case NEGATIVE_STATE:
                g2d.setPaint(Color.RED);
                break;
        }
        Dimension dim = this.getSize();
        // Centers a 10-pixel circle horizontally with its top at 2; e.g. a width of 14 gives x =
        // 2, so the circle spans 2 to 12.
        int x = dim.width / 2 - 5;
        Ellipse2D e = new Ellipse2D.Double(x, 2d, 10d, 10d);
        g2d.fill(e);
        // A black outline is drawn over the fill.
        g2d.setColor(Color.BLACK);
        g2d.draw(e);
    }

    public ThreeStateButton() {
        this(NEUTRAL_STATE);
    }

    public ThreeStateButton(int state) {
        super();
        this.state = state;
        // 14 fits the 10-pixel circle plus 2 pixels on each side.
        setPreferredSize(new Dimension(14, 14));
        addMouseListener(new StateMouseListener());
        listenerList = new EventListenerList();
    }
    /**
     * This initializer runs first; the constructor body then sets state from its argument.
     */
    private int state = NEUTRAL_STATE;
    private EventListenerList listenerList;
    public static final int NEUTRAL_STATE = 0;
    public static final int POSITIVE_STATE = 1;
    public static final int NEGATIVE_STATE = 2;

    private class StateMouseListener extends MouseAdapter {

        /**
         * A press of any mouse button advances neutral to positive, positive to negative and
         * negative back to neutral; the event fires after the change, so listeners that read
         * getState see the new value.
         */
        public void mousePressed(MouseEvent e) {
            switch (state) {
                case NEUTRAL_STATE:
                    state = POSITIVE_STATE;
                    repaint();
                    break;
                case POSITIVE_STATE:
                    state = NEGATIVE_STATE;
                    repaint();
                    break;
                case NEGATIVE_STATE:
                    state = NEUTRAL_STATE;
                    repaint();
                    break;
            }
            fireActionPerformed();
        }
    }

    public static void main(String[] args) {
        JPanel p = new JPanel();
        for (int ctr = 0; ctr < 15; ctr++) {
            // Fifteen buttons in the panel's flow layout, each starting in the neutral state.
            p.add(new ThreeStateButton());
        }
        JFrame frame = new JFrame();
        frame.getContentPane().add(p);
        frame.setSize(new Dimension(100, 100));
        frame.setTitle("Test frame");
        frame.setVisible(true);
    }
}
