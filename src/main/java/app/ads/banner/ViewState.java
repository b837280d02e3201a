/*
 * Holds mutable state for one item: a generic value, text fields, flags, a scale, a container
 * ViewGroup, an AdCloseButton listener and a TouchInterceptLayout view, mostly through plain
 * getters and setters. Name, description and label read back as an empty string when unset, while
 * subtitle can return null. The checked flag is reachable under two names. reportPosition uses the
 * stored view to turn the last touch point into a fraction of the view's width and height, logs it
 * and passes it on.
 */
package app.ads.banner;

import android.view.ViewGroup;

import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.wiln6hug.TouchInterceptLayout;

import crypto.StringDecoder;

public class ViewState<T> {

   private T value;
   private String label;
   private String description;
   private String subtitle;
   private String name;
   /**
    * Starts at -1 until setIndex is called, so a fresh instance never reports index 0.
    */
   private int index = -1;
   private int count = 0;
   private boolean selected = false;
   private boolean visible = false;
   private boolean enabled = false;
   private boolean checked = false;
   /**
    * Starts at -1.0 until setScale is called.
    */
   private double scale = -1.0;
   private ViewGroup container;
   private AdCloseButton listener;
   /**
    * Decoded once when the class loads and shared by the log calls of every instance.
    */
   private static final String LOG_TAG = StringDecoder.decodeTail(new byte[] {}, new byte[] {}, (byte) -58);
   private TouchInterceptLayout view;

   public void setView(TouchInterceptLayout view) {
      this.view = view;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public AdCloseButton getListener() {
      return this.listener;
   }

   public String getName() {
      // A null name comes back as an empty string; getDescription and getLabel do the same.
      return null == this.name ? "" : this.name;
   }

   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public T getValue() {
      return this.value;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public void setCount(int count) {
      this.count = count;
   }

   public double getScale() {
      return this.scale;
   }

   public String getSubtitle() {
      // Unlike the other text getters, this returns null when no subtitle was set.
      return this.subtitle;
   }

   public boolean isChecked() {
      return this.checked;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getDescription() {
      return null == this.description ? "" : this.description;
   }

   public void setListener(AdCloseButton listener) {
      this.listener = listener;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void setValue(T value) {
      this.value = value;
   }

   public TouchInterceptLayout getView() {
      return this.view;
   }

   public boolean isMarked() {
      // Reads the same checked field as isChecked. setMarked and setChecked both write that field,
      // so the two names always agree.
      return this.checked;
   }

   public void reportPosition(int pos) {
      // With no view set, the method does nothing and reports nothing.
      if(this.view != null) {
         float xPos = this.view.getTouchX();
         float yPos = this.view.getTouchY();
         float txLocX = this.view.getX();
         float txLocY = this.view.getY();
         Logger.logInfo(LOG_TAG, StringDecoder.decodeTail(new byte[] {}, new byte[] {}, (byte) -58) + xPos + StringDecoder.decode((byte) -58, new byte[] {}, new byte[] {}) + yPos + StringDecoder.decodeTail(new byte[] {}, new byte[] {}, (byte) -58) + txLocX + StringDecoder.decodeTail(new byte[] {}, new byte[] {}, (byte) -58) + txLocY);
         // Subtracts the view's own x and y from the touch point to get the offset. For example, a
         // touch x of 150 with a view x of 100 gives fX 50.
         float fX = xPos - txLocX;
         float fY = yPos - txLocY;
         // Dividing by the size turns the offset into a fraction: fX 50 over width 200 gives rX
         // 0.25. A zero width or height gives Infinity or NaN in float arithmetic rather than an
         // exception.
         float rX = fX / (float)this.view.getWidth();
         float rY = fY / (float)this.view.getHeight();
         Logger.logInfo(LOG_TAG, StringDecoder.decodeSwapped(new byte[] {}, (byte) -58, new byte[] {}) + fX + StringDecoder.decodeSwapped(new byte[] {}, (byte) -58, new byte[] {}) + fY + StringDecoder.decode((byte) -58, new byte[] {}, new byte[] {}) + this.view.getWidth() + StringDecoder.decode((byte) -58, new byte[] {}, new byte[] {}) + this.view.getHeight() + StringDecoder.decode((byte) -58, new byte[] {}, new byte[] {}) + rX + StringDecoder.decode((byte) -58, new byte[] {}, new byte[] {}) + rY);
         // Sends the two fractions on together with the label that AbstractAdLoader.labelFor
         // builds for pos.
         serializationReProject.notifyError(StringDecoder.decodeSwapped(new byte[] {}, (byte) -58, new byte[] {}), StringDecoder.decode((byte) -58, new byte[] {}, new byte[] {}) + AbstractAdLoader.labelFor(pos) + StringDecoder.decode((byte) -58, new byte[] {}, new byte[] {}) + rX + StringDecoder.decodeSwapped(new byte[] {}, (byte) -58, new byte[] {}) + rY);
      }

   }

   public void setScale(double scale) {
      this.scale = scale;
   }

   public ViewGroup getContainer() {
      return this.container;
   }

   public int getIndex() {
      return this.index;
   }

   public void setMarked(boolean checked) {
      this.checked = checked;
   }

   public int getCount() {
      return this.count;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public void setContainer(ViewGroup container) {
      this.container = container;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setChecked(boolean value) {
      this.checked = value;
   }

   public String getLabel() {
      return null == this.label ? "" : this.label;
   }
}
