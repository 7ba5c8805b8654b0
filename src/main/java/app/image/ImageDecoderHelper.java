/*
 * Static helpers that each apply one ImageDecoder setting to the decoder passed in: low-RAM memory
 * sizing, hardware or software pixel allocation, or a cast check on a source object.
 */
package app.image;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderHelper {

  // Throws ClassCastException when the object is not an ImageDecoder.Source.
  public static void checkSource(Object o) {
    ImageDecoder.Source source = (ImageDecoder.Source) o;
  }

  public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
  }

  /**
   * The hardware and software allocator helpers overwrite each other, so whichever runs last on a
   * decoder takes effect.
   */
  public static void useHardwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
  }

  public static void useSoftwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }
}
