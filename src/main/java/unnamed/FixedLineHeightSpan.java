/*
 * Line height span that gives each line a fixed height, scaling the descent in proportion and
 * putting the ascent the rest of the height above it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
	public final float lineHeight;

	public FixedLineHeightSpan(float lineHeightSp) {
		lineHeight = lineHeightSp;
	}

	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanStartVertical, int lineHeight, Paint.FontMetricsInt fm) {
		int lineHeight2 = fm.descent - fm.ascent;
		// Metrics with no positive height are left alone, which also avoids dividing by zero
		// below.
		if (lineHeight2 <= 0) {
			return;
		}
		int d = (int) (float) Math.ceil(this.lineHeight );
		// Example: ascent -12, descent 4 and a target of 20 give descent ceil(4 × 20 / 16) = 5 and
		// ascent -15.
		fm.descent = (int) Math.ceil((double)fm.descent * ((d * 1.0f) / lineHeight2));
		fm.ascent = fm.descent - d;
	}
}
