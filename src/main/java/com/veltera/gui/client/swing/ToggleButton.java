package com.veltera.gui.client.swing;

import com.veltera.gui.ScreenUtility;

import java.awt.AWTEventMulticaster;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;

/**
 * A toggle switch with an animated knob and a text label.
 * Track and knob colors can be set separately for the enabled and disabled states.
 */
public class ToggleButton extends JPanel {

	private static final long serialVersionUID = 1L;

	/* Default toggle dimensions */
	static final int DFLT_TRACK_WIDTH = 40;
	static final int DFLT_TRACK_HEIGHT = 20;
	static final int DFLT_KNOB_SIZE = 14;
	
	static final int HGAP = 3;   // horizontal gap
	static final int VGAP = 3;   // vertical gap

	private static final int PADDING = 2;
	private static final int TIME = 12;               // animation frame time in ms
	private static final float LIMIT = 0.02f;         // animation completion threshold

	/**
	 * The track and thumb (knob) component with animation support.
	 */
	private class ToggleSwitch extends JComponent {

		private static final long serialVersionUID = 1L;

		// State variables
		private boolean isOn;
		private float knobPosition; // 0.0 = left (off), 1.0 = right (on)

		// Animation settings
		private Timer animationTimer;
		private float thumbIncr;

		/**
		 * Creates a new toggle switch with keyboard and focus support.
		 * 
		 * @param isOn initial toggle state
		 */
		public ToggleSwitch(boolean isOn) {
			this.isOn = isOn;
			this.knobPosition = isOn ? 1.0f : 0.0f;

			// Setup focus behavior
			addFocusListener(new FocusListener() {
				@Override
				public void focusGained(FocusEvent e) {
					// The label draws the focus rectangle, so it must repaint whenever the switch
					// gains or loses focus.
					label.repaint();
				}

				@Override
				public void focusLost(FocusEvent e) {
					label.repaint();
				}
			});

			// Setup keyboard control (Space key to toggle)
			addKeyListener(new KeyAdapter() {
				boolean spacePressed;

				@Override
				public void keyPressed(KeyEvent e) {
					// Only a press and release of Space, with no other key pressed in between,
					// toggles the switch. A key pressed elsewhere cannot cause a release to toggle
					// it.
					spacePressed = e.getKeyCode() == KeyEvent.VK_SPACE;
				}

				@Override
				public void keyReleased(KeyEvent e) {
					// The flag is cleared before it is checked, so one press can toggle the switch
					// only once.
					boolean wasPressed = spacePressed;
					spacePressed = false;
					if (wasPressed && e.getKeyCode() == KeyEvent.VK_SPACE) {
						toggle();
					}
				}
			});
		}

		/**
		 * Toggles the switch state and triggers animation.
		 */
		void toggle() {
			isOn = !isOn;
			startAnimation();
			fireToggleListeners();
		}

		/**
		 * Stops any running animation.
		 */
		void stopAnimation() {
			if (animationTimer != null && animationTimer.isRunning()) {
				animationTimer.stop();
			}
		}

		/**
		 * Starts smooth animation to the target state.
		 */
		void startAnimation() {
			stopAnimation();

			final float target = isOn ? 1.0f : 0.0f;
			// Each tick moves the knob a fixed fraction thumbIncr of the remaining distance, so
			// the motion eases out. A move only ends when the gap drops below LIMIT, and then the
			// knob snaps to the target so it rests exactly at 0 or 1.
			animationTimer = new Timer(TIME, e -> {
				float delta = target - knobPosition;

				if (Math.abs(delta) < LIMIT) {
					knobPosition = target;
					((Timer) e.getSource()).stop();
				} else {
					knobPosition += delta * thumbIncr;
				}
				repaint();
			});

			animationTimer.start();
		}

		/**
		 * Paints the toggle with current state and colors.
		 */
		@Override
		protected void paintComponent(Graphics g) {
			Graphics2D g2d = (Graphics2D) g.create();
			g2d.setRenderingHint(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON
					);

			final int width = getWidth();
			final int height = getHeight();

			// Calculate track color
			final Color trackColor;
			if (isEnabled()) {
				trackColor = interpolateColor(explicitColorOff, explicitColorOn, knobPosition);
			} else {
				// a missing disabled color falls back to the other one
				Color disColorOn     = disabledColorOn  != null ? disabledColorOn  : disabledColorOff;
				Color disColorOff    = disabledColorOff != null ? disabledColorOff : disabledColorOn;
				if (disColorOn != null) {
					trackColor = disColorOn == disColorOff
							? disColorOn
							: interpolateColor(disColorOff, disColorOn, knobPosition);
				} else {
					// This is used when no disabled track color is set at all.
					trackColor = windowBackground != null ? windowBackground : new Color(240, 245, 250);
				}
			}

			// Draw track
			final int radius = Math.round(height * trackRadius / 100f);
			g2d.setColor(trackColor);
			g2d.fillRoundRect(0, 0, width, height, radius, radius);

			// Draw border
			g2d.setColor(!isEnabled() && disabledTemplateColor != null ? disabledTemplateColor : new Color(0, 0, 0, 40));
			g2d.setStroke(new BasicStroke(1f));
			g2d.drawRoundRect(1, 1, width - 2, height - 2, radius, radius);

			// Calculate knob position
			int availableSpace = width - knobSize - PADDING * 2;
			int knobX = PADDING + (int) (knobPosition * availableSpace);
			int knobY = (height - knobSize) / 2;

			// Draw knob
			final int knobRadius = Math.round(knobSize * thumbRadius / 100f);
			final Color knobColor;
			if (isEnabled()) { // enabled
				// Without an "off" knob color, the "on" knob color is used in both states.
				if (explicitKnobColorOff != null) { // interpolate knob colors
					knobColor = interpolateColor(explicitKnobColorOff, explicitKnobColorOn, knobPosition);					
				} else { // on knob color
					knobColor = explicitKnobColorOn;
				}
			} else { // disabled
				Color disKnobColorOn   = disabledColorKnobOn  != null ? disabledColorKnobOn  : disabledColorKnobOff;
				Color disKnobColorOff  = disabledColorKnobOff != null ? disabledColorKnobOff : disabledColorKnobOn;
				if (disKnobColorOn != null) {
					knobColor = disKnobColorOn == disKnobColorOff
											   ? disKnobColorOn
											   : interpolateColor(disKnobColorOff, disKnobColorOn, knobPosition);
				} else {
					knobColor = disabledTemplateColor != null ? disabledTemplateColor : new Color(109, 109, 109);
				}	
								
			}
			g2d.setColor(knobColor);
			g2d.fillRoundRect(knobX, knobY, knobSize, knobSize, knobRadius, knobRadius);

			// Draw checkmark inside knob when on (optional feature)
			if (checkmark != null && isOn) {
				float size = knobSize - 2;
				// The checkmark font is scaled so that one glyph fits inside the knob, both in
				// width and in height, leaving a 1 px margin on each side.
				float factor = Math.min(size / CHECKMARK_FONT_METRICS.stringWidth(checkmark),
						size / CHECKMARK_FONT_METRICS.getHeight());
				Font font = CHECKMARK_FONT.deriveFont(CHECKMARK_FONT.getSize2D()*factor);
				FontMetrics checkmarkMetrics = getFontMetrics(font);
				// The checkmark is drawn with the original Graphics, not g2d, so the antialiasing
				// hint set above does not apply to it.
				g.setFont(font);
				g.setColor(trackColor);
				g.drawString(checkmark, 
						knobX + (knobSize - checkmarkMetrics.stringWidth(checkmark))/2,
						knobY + (knobSize - checkmarkMetrics.getHeight())/2 + checkmarkMetrics.getAscent());
			}

			g2d.dispose();
		}

		/**
		 * Interpolates between two colors based on ratio (0.0-1.0).
		 */
		private Color interpolateColor(Color c1, Color c2, float ratio) {
			// The ratio is clamped so that a knob position slightly past 0 or 1 still gives valid
			// color components.
			ratio = Math.max(0, Math.min(1, ratio));

			int red = (int) (c1.getRed() + (c2.getRed() - c1.getRed()) * ratio);
			int green = (int) (c1.getGreen() + (c2.getGreen() - c1.getGreen()) * ratio);
			int blue = (int) (c1.getBlue() + (c2.getBlue() - c1.getBlue()) * ratio);

			return new Color(red, green, blue);
		}
	}

	private final static Font CHECKMARK_FONT = new Font("SansSerif", Font.PLAIN, 12);
	
	// Color configuration
	private Color windowBackground;        // theme window background
	private final Color disabledTemplateColor;       // theme disabled color
	// enabled track colors
	private Color explicitColorOn = new Color(97, 143, 203);
	private Color explicitColorOff = new Color(70, 70, 100);
	private Color explicitKnobColorOn = Color.WHITE;
	private Color explicitKnobColorOff;
	// disabled colors 
	private Color disabledColorOn;
	private Color disabledColorOff;
	private Color disabledColorKnobOn;
	private Color disabledColorKnobOff;	
	
	private Color borderColor;
	private Color rolloverBorderColor;
	private Vector<Integer> borderWidth;
	private JLabel label;
	private ToggleSwitch toggle;
	private ActionListener listener;

	private boolean leftText;
	private int leftTextAlignment;
	private int thumbTransition = 250;
	private int thumbRadius = 100;
	private int trackRadius = 100;
	private String title;
	private char mnemonic;
	private boolean multiline;
	// The following flag and variables are necessary to manage the automatic
	// scaling (on both axes) that may occur when the root pane is resized.
	private boolean scaleTrack; // manage resize flag 
	private int origHeight;     // to store the original height of the component 
	// sized with respect to the parent default root pane
	private int lastHeight;     // last known component height
	private int trackWidth = DFLT_TRACK_WIDTH;
	private int trackHeight = DFLT_TRACK_HEIGHT;
	private int knobSize = DFLT_KNOB_SIZE;
	private String checkmark;
	private final FontMetrics CHECKMARK_FONT_METRICS;
	private MouseShapeOnButtons msOnBtn;

	/**
	 * Custom layout manager for positioning label and toggle.
	 */
	private class ToggleButtonLayout implements LayoutManager {

		@Override
		public void addLayoutComponent(String name, Component comp) {}

		@Override
		public void removeLayoutComponent(Component comp) {}

		@Override
		public Dimension preferredLayoutSize(Container parent) {
			Dimension size = new Dimension();

			// The preferred size stays 0x0 when there is no label.
			if (label != null) {
				size.width = label.getPreferredSize().width + trackWidth + (HGAP*3);
				size.height = label.getPreferredSize().height + trackHeight + VGAP*2;
			}

			return size;
		}

		@Override
		public Dimension minimumLayoutSize(Container parent) {
			return preferredLayoutSize(parent);
		}

		@Override
		public void layoutContainer(Container parent) {
			Dimension labelSize = label.getPreferredSize();
			Dimension containerSize = getSize();

			if (leftText) { // Text on left, toggle on right
				label.setBounds(
						HGAP,
						Math.max(0, (containerSize.height - labelSize.height)/2),
						Math.max(0, containerSize.width - trackWidth - HGAP*3),
						labelSize.height
						);

				toggle.setBounds(
						containerSize.width - HGAP - trackWidth,
						Math.max(0, (containerSize.height - trackHeight)/2),
						trackWidth,
						trackHeight
						);
			} else { // Toggle on left, text on right
				toggle.setBounds(
						HGAP,
						Math.max(0, (containerSize.height - trackHeight)/2),
						trackWidth,
						trackHeight
						);

				label.setBounds(
						HGAP*2 + trackWidth,
						Math.max(0, (containerSize.height - labelSize.height)/2),
						Math.max(0, containerSize.width - trackWidth - HGAP*3),
						labelSize.height
						);
			}
		}
	}

	/**
	 * Creates a toggle button with default colors.
	 */
	public ToggleButton() {
		setLayout(new ToggleButtonLayout());
		// Initialize components
		label = new JLabel() {
			@Override
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				// The label shows focus for the inner switch, which is the component that actually
				// holds keyboard focus.
				if (toggle.hasFocus()) {
					Graphics2D g2d = (Graphics2D) g.create();
					g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
							RenderingHints.VALUE_ANTIALIAS_ON);

					float[] dash = {1.0f, 1.0f};
					g2d.setStroke(new BasicStroke(
							1.0f, BasicStroke.CAP_BUTT, 
							BasicStroke.JOIN_BEVEL, 0f, dash, 0));

					g2d.setColor(new Color(150, 150, 180));
					// calculate label text bounds
					int labelTextWidth = getFontMetrics(getFont()).stringWidth(getText());
					int labelAlignment = getHorizontalAlignment();
					// For left or leading alignment, the rectangle is drawn at the left edge.
					// Otherwise it is aligned to the right edge.
					g2d.drawRect(
							labelAlignment == JLabel.LEFT || labelAlignment == JLabel.LEADING
									? 1
									: getWidth() - labelTextWidth + 1,
									0, labelTextWidth - 2, getHeight() - 1);
					g2d.dispose();

				}
			}
			@Override
			public Dimension getPreferredSize() {
				// needed to overlap on the toggle button when width of the button is too big 
				// so the eventual label background doesn't extend under the toggle button
				Dimension size = super.getPreferredSize();
				// This sets the preferred width to the panel width minus the switch width minus
				// three gaps, whatever the text needs. That way the label never reaches under the
				// switch. The value can go negative before the panel has a size.
				size.width += ToggleButton.this.getSize().width - toggle.getSize().width - HGAP*3 - size.width;
				return size;
			}
		};
		toggle = new ToggleSwitch(false);
		CHECKMARK_FONT_METRICS = getFontMetrics(CHECKMARK_FONT);

		// Configure animation
		toggle.thumbIncr = getIncr(thumbTransition);

		// Initialize theme disabled color
		Color disabledColor = UIManager.getColor("Label.disabledForeground");
		if (disabledColor == null) { // fallback key when the look & feel doesn't define the first one
			disabledColor = UIManager.getColor("Label.disabledText");
		}
		disabledTemplateColor = disabledColor;

		// Build component hierarchy
		add(label);
		add(toggle);

		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				if (isEnabled() && rolloverBorderColor != null) {
					setBorder(getCustomRolloverBorder());
				}
			}
			@Override
			public void mouseExited(MouseEvent e){
				if (isEnabled() && rolloverBorderColor != null) {
					// if no custom border is set it resets the border property
					setBorder(borderColor != null ? getCustomBorder() : null);
				}
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// Clicks anywhere on the panel toggle the switch, but only while it is enabled.
				if (canToggle()) {
					toggle.toggle();
				}
			}

			@Override
			public void mousePressed(MouseEvent e) {
				if (isEnabled()) {
					// Pressing the mouse gives focus to the inner switch so that the Space key
					// then works.
					toggle.requestFocus();
				}
			}
		});
	}

	private void fireToggleListeners() {
		if (listener != null) {
			// The action command is "true" or "false", taken from the new state.
			listener.actionPerformed(new ActionEvent(this,
					ActionEvent.ACTION_FIRST, String.valueOf(toggle.isOn)));
		}
	}

	/**
	 * Determines if toggling is allowed (customize as needed).
	 */
	public boolean canToggle() {
		return this.isEnabled();
	}

	/**
	 * Sets the toggle button label text. Supports mnemonic character notation.
	 */
	public void setTitle(String newTitle) {
		title = newTitle;
		String s = ScreenUtility.rightTrim(title);
		if(s != null) {
			StringBuffer b = new StringBuffer(s);
			int idx = ScreenUtility.getMnemonicIdx(b);
			// When a mnemonic marker is found, its index refers to the text after the marker has
			// been processed by getMnemonicIdx.
			if(idx >= 0) {  
				mnemonic = b.charAt(idx);
			}
			if(multiline) {
				label.setText(RemoteBaseGUIControl.buildTitle(b.toString(), idx, false, false, true, false));				
			} else {
				label.setText(b.toString());
				// The displayed mnemonic is set only when the index falls inside the text.
				if((idx >= 0) && (idx < b.length())) {
					label.setDisplayedMnemonicIndex(idx);
				}
			}
		} else {
			label.setText("");
		}
		this.doLayout();
	}

	/**
	 * Sets whether the label text uses multiline HTML formatting.
	 */
	public void setMultiline(boolean multiline) {
		this.multiline = multiline;
		setTitle(title);
	}

	/**
	 * Sets the toggle state programmatically.
	 */
	public void setSelected(boolean selected) {
		// Any running animation is stopped first, so it cannot move the knob away from the
		// position set here. This method does not notify listeners.
		toggle.stopAnimation();
		toggle.isOn = selected;
		toggle.knobPosition = selected ? 1.0f : 0.0f;
		toggle.repaint();
	}

	/**
	 * Returns the current toggle state.
	 */
	public boolean isSelected() {
		return toggle.isOn;
	}

	/**
	 * Sets the "on" state color used in enabled state.
	 */
	public void setColorOn(Color colorOn) {
		this.explicitColorOn = colorOn;
		toggle.repaint();
	}

	/**
	 * Returns the current "on" state color.
	 */
	public Color getColorOn() {
		return explicitColorOn;
	}
	
	/**
	 * Sets the "on" state disabled color.
	 */
	public void setDisabledColorOn(Color color) {
		this.disabledColorOn = color;
		toggle.repaint();
	}
	
	/**
	 * Gets the "on" state disabled color.
	 */
	public Color getDisabledColorOn() {
		return disabledColorOn;
	}

	/**
	 * Sets the "off" state color used in enabled state.
	 */
	public void setColorOff(Color colorOff) {
		this.explicitColorOff = colorOff;
		toggle.repaint();
	}

	/**
	 * Returns the current "off" state color.
	 */
	public Color getColorOff() {
		return explicitColorOff;
	}
	
	/**
	 * Sets the "off" state disabled color.
	 */
	public void setDisabledColorOff(Color color) {
		this.disabledColorOff = color;
		toggle.repaint();
	}
		
	/**
	 * Gets the "off" state disabled color.
	 */
	public Color getDisabledColorOff() {
		return disabledColorOff;
	}
	
	/**  
	 * Sets the "on" state color for the knob (thumb).
	 */
	public void setColorKnobOn (Color colorKnobOn) {
		this.explicitKnobColorOn = colorKnobOn;
		toggle.repaint();
	}
	
	/**  
	 * Gets the "on" state color for the knob (thumb).
	 */
	public Color getColorKnobOn() {
		return explicitKnobColorOn;
	}	
	
	/**
	 * Sets the "on" state disabled color for the knob (thumb).
	 */
	public void setDisabledColorKnobOn(Color disabledColorKnobOn) {
		this.disabledColorKnobOn = disabledColorKnobOn;
		toggle.repaint();
	}
	
	/**
	 * Gets the "on" state disabled color for the knob (thumb).
	 */
	public Color getDisabledColorKnobOn() {
		return disabledColorKnobOn;
	}
	
	/**
	 * Sets the "off" state color for the knob (thumb).
	 */
	public void setColorKnobOff (Color colorKnobOff) {
		this.explicitKnobColorOff = colorKnobOff;
		toggle.repaint();
	}
	
	/**
	 * Gets the "off" state color for the knob (thumb).
	 */
	public Color getColorKnobOff() {
		return explicitKnobColorOff;
	}
	
	/**
	 * Sets the "off" state disabled color for the knob (thumb).
	 */
	public void setDisabledColorKnobOff(Color disabledColorKnobOff) {
		this.disabledColorKnobOff = disabledColorKnobOff;
		toggle.repaint();
	}
	
	/**
	 * Gets the "off" state disabled color for the knob (thumb).
	 */
	public Color getDisabledColorKnobOff() {
		return disabledColorKnobOff;
	}
	
	/**
	 * Sets whether label appears on left (true) or right (false).
	 */
	public void setLeftText(boolean leftText) {
		if (this.leftText != leftText) {
			this.leftText = leftText;

			if (leftText) {
				// With text on the left, a positive alignment value means left-aligned and
				// anything else means right-aligned.
				label.setHorizontalAlignment(leftTextAlignment > 0 
						? JLabel.LEFT : JLabel.RIGHT);
			} else {
				label.setHorizontalAlignment(JLabel.LEFT);
			}
			doLayout();
		}
	}

	/**
	 * Returns whether label appears on left.
	 */
	public boolean isLeftText() {
		return leftText;
	}
	
	public int getLeftTextAlignment() {
		return leftTextAlignment;
	}
	
	public void setLeftTextAlignment(int alignment) {
		if (leftTextAlignment != alignment) {
			this.leftTextAlignment = alignment;
			if (leftText) {
				label.setHorizontalAlignment(leftTextAlignment > 0 
						? JLabel.LEFT : JLabel.RIGHT);
			}
		}
	}

	private static float getIncr(float dur) {
		// The animation leaves (1 - incr)^frames of the distance after that many frames. Choosing
		// incr = 1 - LIMIT^(TIME/dur) makes the gap shrink to LIMIT after dur/TIME frames. For
		// example, 250 ms at 12 ms per frame is about 20.8 frames, which gives an incr of about
		// 0.171.
		return (float) (1.0 - Math.pow(LIMIT, 1.0 / (dur / TIME)));
	}

	/**
	 * Sets animation transition time between states.
	 * @param dur duration in milliseconds (clamped to 100-1000ms)
	 */
	public void setThumbTransition(int dur) {
		// The duration is clamped to 100..1000 ms before the per-frame step is computed.
		thumbTransition = Math.max(100, Math.min(1000, dur));
		toggle.thumbIncr = getIncr(this.thumbTransition);
	}

	/**
	 * Returns current animation transition time.
	 */
	public int getThumbTransition() {
		return thumbTransition;
	}
	
	public int getThumbRadius() {
		return thumbRadius;
	}

	public void setThumbRadius(int radius) {
		thumbRadius = Math.max(0, Math.min(100, radius));
		toggle.repaint();
	}

	public int getTrackRadius() {
		return trackRadius;
	}

	public void setTrackRadius(int radius) {
		trackRadius = Math.max(0, Math.min(100, radius));
		toggle.repaint();
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);

		if (label != null) {
			label.setFont(font);
		}
	}

	/**
	 * Sets the border color shown when the mouse hovers.
	 */
	public void setRolloverBorderColor(Color color) {
		rolloverBorderColor = color;
	}

	/**
	 * Returns the mnemonic character used in the label text.
	 * 
	 * @return label mnemonic char
	 */
	public char getMnemonicChar() {
		return mnemonic;
	}

	/**
	 * Adds a listener for toggle events.
	 */
	public void addActionListener(ActionListener listener) {
		this.listener = AWTEventMulticaster.add(this.listener, listener);
	}

	/**
	 * Removes a previously added listener.
	 */
	public void removeActionListener(ActionListener l) {
		listener = AWTEventMulticaster.remove(listener, l);
	}

	/**
	 * Performs a programmatic toggle click.
	 */
	public void doClick(int pressTime) {
		// pressTime is ignored. This always toggles the switch and fires listeners, even when the
		// switch is disabled.
		toggle.toggle();
	}

	/**
	 * Sets custom border properties.
	 * 
	 * @param newBorderWidth border widths [top, left, bottom, right]
	 * @param newBorderColor border color
	 */
	public void setCustomBorder(Vector<Integer> newBorderWidth, Color newBorderColor) {
		borderWidth = newBorderWidth;
		borderColor = newBorderColor;
		// When a rollover color is set but there is no normal border color, the border is left
		// alone and the rollover handler manages it.
		if (borderColor != null || rolloverBorderColor == null) {
			setBorder(getCustomBorder());
		}
	}

	private MatteBorder getCustomRolloverBorder() {
		return getCustomBorder(rolloverBorderColor);
	}

	private MatteBorder getCustomBorder() {
		return getCustomBorder(borderColor != null ? borderColor : Color.darkGray);
	}

	private MatteBorder getCustomBorder(Color color) {
		if (borderWidth != null) {
			// Missing entries in the width vector default to 1, in the order top, left, bottom,
			// right.
			int n = borderWidth.size();
			return new MatteBorder(
					n > 0 ? borderWidth.elementAt(0) : 1,
							n > 1 ? borderWidth.elementAt(1) : 1,
									n > 2 ? borderWidth.elementAt(2) : 1,
											n > 3 ? borderWidth.elementAt(3) : 1,
													color);
		}
		return new MatteBorder(1, 1, 1, 1, color);
	}

	// Override color methods to propagate to components
	@Override
	public void setBackground(Color bgColor) {
		// The label null check covers calls made by the superclass constructor before the children
		// exist. The panel's own background is not set.
		if (label != null) {
			label.setBackground(bgColor);
			toggle.setBackground(bgColor);
		}
	}

	@Override
	public void setForeground(Color fgColor) {
		if (label != null) {
			label.setForeground(fgColor);
			toggle.setForeground(fgColor);
		}
	}

	@Override
	public void setOpaque(boolean b) {
		super.setOpaque(b);
		if (label != null) {
			label.setOpaque(b);
		}
	}

	@Override
	public void addKeyListener(KeyListener l) {
		// Key listeners go to the inner switch because it holds the focus. During superclass
		// construction, toggle is still null.
		if (toggle != null) {
			toggle.addKeyListener(l);
		} else {
			super.addKeyListener(l);
		}
	}

	@Override
	public void removeKeyListener(KeyListener l) {
		if (toggle != null) {
			toggle.removeKeyListener(l);
		} else {
			super.removeKeyListener(l);
		}
	}

	@Override
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		if (label != null) {
			label.setEnabled(b);
			toggle.setEnabled(b);
			toggle.repaint(); // changes the colors

			updateCursor();
		}
	}

	@Override
	public void requestFocus() {
		if (toggle != null) {
			toggle.requestFocus();
		} else {
			super.requestFocus();
		}
	}
	
	@Override
	public boolean requestFocusInWindow() {
		if (toggle != null) {
			return toggle.requestFocusInWindow();
		}
		return super.requestFocusInWindow();
	}
	
    /**
     * Sets whether or not to scale the edge of the track proportionally to the height.
     * This is used to keep the same visual proportions when the root pane of an
     * application is resized along the Y axis.
     *
     * @param   scaleTrack   whether or not to scale the edge of the track
     */	
	public void setScaleTrack(boolean scaleTrack) {
		if (this.scaleTrack != scaleTrack) {
			this.scaleTrack = scaleTrack;
			if (this.scaleTrack) {
				// Applies a scale at once if the component was already resized away from its
				// reference height while scaling was off.
				if (lastHeight > 0 && lastHeight != origHeight) {
					scaleTrack(lastHeight);
				}
			} else {
				restoreDefaultHeights();
			}
		}
	}
	
	@Override
	public void setBounds(int x, int y, int w, int h) {
		// The first positive height is taken as the reference height. Later heights only rescale
		// the track when scaleTrack is on and the height has changed. lastHeight is not recorded
		// on that first call.
		if (h > 0 && origHeight <= 0) {
			setOrigHeight(h);
		} else if (scaleTrack && h != lastHeight) {
			// Going back to the reference height restores the exact defaults instead of
			// recomputing them, so rounding cannot drift the sizes.
			if (h == origHeight) {
				restoreDefaultHeights();
			} else {
				scaleTrack(h);
			}
			lastHeight = h;
		}
		super.setBounds(x, y, w, h);
	}
	
	private void scaleTrack(int newHeight) {
		// The new sizes are proportional to the defaults. For example, doubling the reference
		// height 30 to 60 gives a 40x80 track and a knob of 28.
		float scaleFactor = (float)newHeight/origHeight;
		trackHeight = Math.round(scaleFactor*DFLT_TRACK_HEIGHT);
		trackWidth  = Math.round(scaleFactor*DFLT_TRACK_WIDTH);
		knobSize    = Math.round(scaleFactor*DFLT_KNOB_SIZE);
	}
	
	public void setOrigHeight(int origHeight) {
		this.origHeight = origHeight;		
		restoreDefaultHeights();
	}
	
	private void restoreDefaultHeights() {
		trackWidth  = DFLT_TRACK_WIDTH;
		trackHeight = DFLT_TRACK_HEIGHT;
		knobSize    = DFLT_KNOB_SIZE;
	}

	public int getTrackWidth() {
		return trackWidth;
	}

	public int getTrackHeight() {
		return trackHeight;
	}
	
    protected void updateCursor() {
		if (msOnBtn != null) {
			msOnBtn.updateCursor(this, this.canToggle());
		}
	}
    
    /**
     * Sets the checkmark character displayed within the toggle when in "on" state.
     * <p>Note: Only the first character of the provided string will be used. 
     *          If null or empty string is provided, no checkmark will be shown.</p>
     * @param checkmark Single character to display as checkmark, or null to disable.
     */
    public void setCheckmark(String checkmark) {
    	// Only the first char is kept. A null or empty string disables the checkmark.
    	if (checkmark == null || checkmark.length() == 0) {
    		this.checkmark = null;
    	} else {
    		this.checkmark = checkmark.substring(0, 1);
    	}
    	toggle.repaint();
    }
    
    /**
     * Gets the current checkmark character.
     * <p>Note: A substring made up by the first character will always be returned, 
     *        even if more than one character has been set.</p>
     * @return The checkmark character, or null if none is set.
     */
    public String getCheckmark() {
        return checkmark;
    }
    
    
	/**
	 * Sets the mouse shape handler used to update the cursor.
	 */
	public void setMouseShapeOnButtons(MouseShapeOnButtons value) {
		msOnBtn = value; 
		updateCursor();
	}
	
	public MouseShapeOnButtons getMouseShapeOnButtons() {
		return msOnBtn;
	}
	
	/**
	 * Sets the window background color, used for the track when disabled
	 * and no disabled track color is set.
	 */
	protected void setWindowBackground(Color c) {
		windowBackground = c;
		toggle.repaint();
	}
}
