package misc.gui.components;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Shows heap use as a bar and a text line, refreshed by its own thread every updateInterval
 * seconds while the panel is in a window; the thread stops when the panel leaves it.
 */
public class MemoryPanel extends JPanel{
	
	private Runtime rt;
	private JProgressBar progressBar;
	private JLabel memLabel;
	private int updateInterval;
	private MemoryThread updateThread;
	
	public MemoryPanel(int updateInterval){
		super();
		this.updateInterval = updateInterval;
		setLayout(new GridLayout(2, 1));
		progressBar = new JProgressBar();
		progressBar.setMinimum(0);
		add(progressBar);
		memLabel = new JLabel();
		add(memLabel);
		rt = Runtime.getRuntime();
		updateMemory();
		updateThread = new MemoryThread(this, updateInterval);
		updateThread.start();
	}
	
	public void addNotify(){
		super.addNotify();
		if (updateThread == null){
			updateThread = new MemoryThread(this, updateInterval);
			updateThread.start();
		}
	}
	
	public void removeNotify(){
		super.removeNotify();
		updateThread.interrupt();
		updateThread = null;
	}
	
	private void setMemoryText(String text){
		memLabel.setText(text);
	}
	
	public void updateMemory(){
		long freeMemory = rt.freeMemory();
		long heapMax = rt.totalMemory();
		// Figures are divided by 1000, not 1024. For example, a 64,000,000-byte heap with
		// 16,000,000 free shows 48000 K out of 64000 K.
		long allocatedMemory = (heapMax - freeMemory) / 1000;
		heapMax /= 1000;
		freeMemory /= 1000;
		progressBar.setMaximum((int)heapMax);
		progressBar.setValue((int)allocatedMemory);
		setMemoryText("Memory: " + allocatedMemory + " K out of " +
							heapMax + " K used. Free: " + freeMemory + " K.");
	}
	
	private class MemoryThread extends Thread{
		
		private MemoryPanel memoryPanel;
		private int updateInterval;
		
		public MemoryThread(MemoryPanel panel, int interval){
			memoryPanel = panel;
			updateInterval = interval;
			setDaemon(true);
		}
		
		public void run(){
			while(true){
				try{
					synchronized( this ) {
						// The interval is in seconds. A value of 0 waits until notified or
						// interrupted. An interrupt, sent by removeNotify, ends the thread.
						wait(updateInterval * 1000);
					}
				}catch(InterruptedException ie){ return; }
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						memoryPanel.updateMemory();
					}
				});
			}
		}
	}
}
