/*
 * Finds four corner points of a region in a ZXing BitMatrix. It starts from a small box around a
 * point and pushes each side outward until the side has crossed black pixels and rests on an
 * all-white row or column. From each corner of that box it then probes ever longer diagonals
 * inward for the first black pixel. findCorners uses hasBlackRun for the side tests and
 * findBlackPointOnLine for the probes, and throws NotFoundException when the box would leave the
 * image or a corner is not found. The constructor fixes the starting box and rejects one that does
 * not fit.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

public final class WhiteRectangleDetector {
   public final BitMatrix image;
   public final int width;
   public final int height;
   public final int left;
   public final int right;
   public final int top;
   public final int bottom;

   /**
    * Starts from a 10-pixel box at the image centre. For a 100 by 80 image that gives left 45,
    * right 55, top 35 and bottom 45.
    */
   public WhiteRectangleDetector(@NonNull BitMatrix image) throws NotFoundException {
      this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
   }

   /**
    * initSize is halved with integer division, so 9 reaches only 4 pixels each way. The box must
    * lie fully inside the image, with bottom and right strictly below height and width, or
    * NotFoundException is thrown.
    */
   public WhiteRectangleDetector(@NonNull BitMatrix image, int initSize, int x, int y) throws NotFoundException {
      int halfSize = initSize / 2;
      this.image = image;
      this.width = image.getWidth();
      this.height = image.getHeight();
      this.left = x - halfSize;
      this.right = x + halfSize;
      this.top = y - halfSize;
      this.bottom = y + halfSize;
      if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   /**
    * Checks the inclusive span from..to along row fixed when horizontal, or along column fixed
    * otherwise, and returns true at the first black pixel. An empty span, where from is greater
    * than to, gives false.
    */
   public final boolean hasBlackRun(int from, int to, int fixed, boolean horizontal) {
      if (horizontal) {
         for (int x = from; x <= to; x++) {
            if (this.image.get(x, fixed)) {
               return true;
            }
         }
      } else {
         for (int y = from; y <= to; y++) {
            if (this.image.get(fixed, y)) {
               return true;
            }
         }
      }
      return false;
   }

   @NonNull
   public final FloatPoint[] findCorners() throws NotFoundException {
      // The bounds are grown in local copies, so the fields keep the starting box and repeated
      // calls start from the same place.
      int left = this.left;
      int right = this.right;
      int top = this.top;
      int bottom = this.bottom;
      boolean sizeExceeded = false;
      boolean boundsLarger = true;
      boolean blackOnRight = false;
      boolean blackOnBottom = false;
      boolean blackOnLeft = false;
      boolean blackOnTop = false;

      // grow the rectangle while any of its borders still contains a black point
      while (boundsLarger) {
         // Passes repeat until one makes no side grow, because a side that moved can bring new
         // black onto sides that were already checked.
         boundsLarger = false;

         // A side first moves past blank lines until it meets black, keeps moving while lines hold
         // black, and stops on the first blank line after that. For example, with black only in
         // columns 60 and 61 and right starting at 55, right steps past 55 to 59, hits 60 and 61,
         // and stops at 62. Later passes stop at the first blank line.
         boolean hit = true;
         while ((hit || !blackOnRight) && right < this.width) {
            hit = this.hasBlackRun(top, bottom, right, false);
            if (hit) {
               right++;
               blackOnRight = true;
               boundsLarger = true;
            } else if (!blackOnRight) {
               right++;
            }
         }
         // Reaching the image edge on any side ends the growth and makes findCorners throw.
         if (right >= this.width) {
            sizeExceeded = true;
            break;
         }

         hit = true;
         while ((hit || !blackOnBottom) && bottom < this.height) {
            hit = this.hasBlackRun(left, right, bottom, true);
            if (hit) {
               bottom++;
               blackOnBottom = true;
               boundsLarger = true;
            } else if (!blackOnBottom) {
               bottom++;
            }
         }
         if (bottom >= this.height) {
            sizeExceeded = true;
            break;
         }

         hit = true;
         while ((hit || !blackOnLeft) && left >= 0) {
            hit = this.hasBlackRun(top, bottom, left, false);
            if (hit) {
               left--;
               blackOnLeft = true;
               boundsLarger = true;
            } else if (!blackOnLeft) {
               left--;
            }
         }
         if (left < 0) {
            sizeExceeded = true;
            break;
         }

         hit = true;
         while ((hit || !blackOnTop) && top >= 0) {
            hit = this.hasBlackRun(left, right, top, true);
            if (hit) {
               top--;
               blackOnTop = true;
               boundsLarger = true;
            } else if (!blackOnTop) {
               top--;
            }
         }
         if (top < 0) {
            sizeExceeded = true;
            break;
         }
      }

      if (sizeExceeded) {
         throw NotFoundException.getNotFoundInstance();
      }

      // maxSize caps the corner probes: a probe whose length would reach it means no corner was
      // found.
      int maxSize = right - left;

      FloatPoint bottomLeft = null;
      // Probe i follows the short diagonal across the corner, from (left, bottom - i) toward (left
      // + i, bottom), and i grows until black is found. For i = 1 the length is about 1.41, which
      // rounds to one step, so only (left, bottom - 1) is tested.
      for (int i = 1; bottomLeft == null; i++) {
         if (i >= maxSize) {
            throw NotFoundException.getNotFoundInstance();
         }
         bottomLeft = this.findBlackPointOnLine((float) left, (float) (bottom - i), (float) (left + i), (float) bottom);
      }

      FloatPoint topLeft = null;
      for (int i = 1; topLeft == null; i++) {
         if (i >= maxSize) {
            throw NotFoundException.getNotFoundInstance();
         }
         topLeft = this.findBlackPointOnLine((float) left, (float) (top + i), (float) (left + i), (float) top);
      }

      FloatPoint topRight = null;
      for (int i = 1; topRight == null; i++) {
         if (i >= maxSize) {
            throw NotFoundException.getNotFoundInstance();
         }
         topRight = this.findBlackPointOnLine((float) right, (float) (top + i), (float) (right - i), (float) top);
      }

      FloatPoint bottomRight = null;
      for (int i = 1; bottomRight == null; i++) {
         if (i >= maxSize) {
            throw NotFoundException.getNotFoundInstance();
         }
         bottomRight = this.findBlackPointOnLine((float) right, (float) (bottom - i), (float) (right - i), (float) bottom);
      }

      float bottomRightX = bottomRight.x;
      float bottomRightY = bottomRight.y;
      float bottomLeftX = bottomLeft.x;
      float bottomLeftY = bottomLeft.y;
      float topRightX = topRight.x;
      float topRightY = topRight.y;
      float topLeftX = topLeft.x;
      float topLeftY = topLeft.y;
      // Each corner is moved one pixel in x and y, with the signs chosen by whether bottom-right's
      // x lies in the left half of the image. The result is ordered topLeft, bottomLeft, topRight,
      // bottomRight.
      if (bottomRightX < this.width / 2.0F) {
         return new FloatPoint[]{new FloatPoint(topLeftX - 1.0F, topLeftY + 1.0F), new FloatPoint(bottomLeftX + 1.0F, bottomLeftY + 1.0F),
                 new FloatPoint(topRightX - 1.0F, topRightY - 1.0F), new FloatPoint(bottomRightX + 1.0F, bottomRightY - 1.0F)};
      }
      return new FloatPoint[]{new FloatPoint(topLeftX + 1.0F, topLeftY + 1.0F), new FloatPoint(bottomLeftX + 1.0F, bottomLeftY - 1.0F),
              new FloatPoint(topRightX - 1.0F, topRightY + 1.0F), new FloatPoint(bottomRightX - 1.0F, bottomRightY - 1.0F)};
   }

   /**
    * Takes round(distance) evenly spaced samples from the start toward the end, leaving out the
    * end point itself. It returns the first black sample at its rounded coordinates, or null. A
    * distance that rounds to zero takes no samples and gives null.
    */
   public final FloatPoint findBlackPointOnLine(float startX, float startY, float endX, float endY) {
      int numSteps = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
      float xStep = (endX - startX) / (float)numSteps;
      float yStep = (endY - startY) / (float)numSteps;

      for(int i = 0; i < numSteps; ++i) {
         int x = MathUtils.round(startX + (float)i * xStep);
         int y = MathUtils.round(startY + (float)i * yStep);
         if (this.image.get(x, y)) {
            return new FloatPoint((float)x, (float)y);
         }
      }
      return null;
   }
}
