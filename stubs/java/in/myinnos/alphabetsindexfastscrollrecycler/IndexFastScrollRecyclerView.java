// Stand-in for IndexFastScrollRecyclerView of the AlphabetIndex-Fast-Scroll-RecyclerView library
// (JitPack only, not served here), written from its callers: a RecyclerView that draws an index
// bar of its adapter's SectionIndexer sections at its right edge and, when the bar is touched,
// scrolls to the first item of the section under the touch.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
  private final float density = getResources().getDisplayMetrics().density;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bar = new RectF();
  private int barColor = Color.BLACK;
  private int textColor = Color.WHITE;
  private int highlightColor = Color.BLACK;
  private float barMargin = 5 * density;
  private boolean previewVisible = true;
  private boolean strokeVisible = true;
  /** The section under the finger while the bar is touched, else -1. */
  private int currentSection = -1;

  public IndexFastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    // Here attrs reaches only the RecyclerView base. The library's view also reads its own
    // index-bar attributes (sizes, colours, margin) from attrs, which this stub ignores.
    super(context, attrs);
    textPaint.setTextAlign(Paint.Align.CENTER);
    previewPaint.setTextAlign(Paint.Align.CENTER);
    previewPaint.setTextSize(50 * density);
    paint.setStrokeWidth(density);
    setIndexTextSize(12);
  }

  public void setIndexTextSize(int sizeSp) {
    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
        getResources().getDisplayMetrics()));
    invalidate();
  }

  public void setPreviewVisibility(boolean visible) {
    previewVisible = visible;
    invalidate();
  }

  public void setIndexBarTextColor(@ColorRes int color) {
    textColor = ContextCompat.getColor(getContext(), color);
    invalidate();
  }

  public void setIndexBarColor(@ColorRes int color) {
    barColor = ContextCompat.getColor(getContext(), color);
    invalidate();
  }

  public void setIndexBarHighLightTextColor(@ColorRes int color) {
    highlightColor = ContextCompat.getColor(getContext(), color);
    invalidate();
  }

  /** The bar's distance from the list's edges, in dp. */
  public void setIndexBarMargin(float marginDp) {
    barMargin = marginDp * density;
    invalidate();
  }

  public void setIndexBarStrokeVisibility(boolean visible) {
    strokeVisible = visible;
    invalidate();
  }

  private Object[] sections() {
    Object[] sections = getAdapter() instanceof SectionIndexer
        ? ((SectionIndexer) getAdapter()).getSections() : null;
    return sections == null ? new Object[0] : sections;
  }

  /** Places the bar at the right edge, two letters wide, inside the margin. */
  private void layoutBar() {
    float width = textPaint.getTextSize() * 2;
    bar.set(getWidth() - barMargin - width, barMargin, getWidth() - barMargin,
        getHeight() - barMargin);
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    super.draw(canvas);
    Object[] sections = sections();
    if (sections.length == 0) {
      return;
    }
    layoutBar();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(barColor);
    canvas.drawRect(bar, paint);
    if (strokeVisible) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(textColor);
      canvas.drawRect(bar, paint);
      paint.setStyle(Paint.Style.FILL);
    }
    float slot = bar.height() / sections.length;
    for (int i = 0; i < sections.length; i++) {
      float centerY = bar.top + slot * (i + 0.5f);
      if (i == currentSection) {
        // The touched letter: highlight colour on a disc of the text colour.
        paint.setColor(textColor);
        canvas.drawCircle(bar.centerX(), centerY, Math.min(bar.width(), slot) / 2, paint);
      }
      textPaint.setColor(i == currentSection ? highlightColor : textColor);
      canvas.drawText(sections[i].toString(), bar.centerX(),
          centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
    if (previewVisible && currentSection >= 0 && currentSection < sections.length) {
      float half = 40 * density;
      float centerX = getWidth() / 2f;
      float centerY = getHeight() / 2f;
      paint.setColor(textColor);
      canvas.drawRect(centerX - half, centerY - half, centerX + half, centerY + half, paint);
      previewPaint.setColor(highlightColor);
      canvas.drawText(sections[currentSection].toString(), centerX,
          centerY - (previewPaint.ascent() + previewPaint.descent()) / 2, previewPaint);
    }
  }

  private boolean isInBar(MotionEvent e) {
    if (sections().length == 0) {
      return false;
    }
    layoutBar();
    return bar.contains(e.getX(), e.getY());
  }

  /** Takes a touch that starts on the bar away from the rows under it. */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    return (e.getActionMasked() == MotionEvent.ACTION_DOWN && isInBar(e))
        || super.onInterceptTouchEvent(e);
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    int action = e.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN && isInBar(e)) {
      scrollToSectionAt(e.getY());
      return true;
    }
    if (currentSection < 0) {
      return super.onTouchEvent(e);
    }
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      currentSection = -1;
      invalidate();
    } else {
      scrollToSectionAt(e.getY());
    }
    return true;
  }

  private void scrollToSectionAt(float y) {
    Object[] sections = sections();
    if (sections.length == 0) {
      return;
    }
    layoutBar();
    int section = (int) ((y - bar.top) / bar.height() * sections.length);
    currentSection = Math.max(0, Math.min(sections.length - 1, section));
    int position = ((SectionIndexer) getAdapter()).getPositionForSection(currentSection);
    if (position >= 0) {
      if (getLayoutManager() instanceof LinearLayoutManager) {
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
      } else {
        scrollToPosition(position);
      }
    }
    invalidate();
  }
}
