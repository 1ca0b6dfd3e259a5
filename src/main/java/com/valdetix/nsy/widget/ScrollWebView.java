/*
 * Turns the SDK WebView's scroll changes into calls on an optional ScrollViewListener. Touch and
 * scroll callbacks land in one WebViewCallbackClient, which runs the view's default handling
 * through the super_ methods and, for scroll changes, then notifies the listener. Each constructor
 * calls init() to register that client. When the X5 extension is present, init() also installs a
 * client extension whose methods forward to the same client, so both engine paths share one
 * handler and one listener.
 */
package com.valdetix.nsy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

/**
 * X5 WebView (com.tencent.smtt.sdk.WebView) that reports the scroll position of its page to a
 * ScrollViewListener. The X5 WebView is a frame around an inner view (the system WebView or the
 * X5 core), so scrolling is caught through its callback client, and through the client
 * extension when the X5 core is in use.
 */
public class ScrollWebView extends WebView {

    /**
     * Null until setScrollViewListener is called, and onScrollChanged checks it on each change, so
     * a listener can be set, replaced or cleared with null at any time after construction.
     */
    private ScrollViewListener mScrollViewListener;

    /**
     * Hands every callback back to the WebView's default handling, and passes scroll changes on
     * to the listener.
     */
    private final WebViewCallbackClient mCallbackClient = new WebViewCallbackClient() {
        @Override
        public boolean onTouchEvent(MotionEvent event, View view) {
            return super_onTouchEvent(event);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                    int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View view) {
            return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev, View view) {
            return super_dispatchTouchEvent(ev);
        }

        @Override
        public void computeScroll(View view) {
            super_computeScroll();
        }

        @Override
        public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
            super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
            return super_onInterceptTouchEvent(ev);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
            // Default handling runs first, so the listener is told only after the view has applied
            // the new offsets; l and t are the new offsets, oldl and oldt the previous ones.
            super_onScrollChanged(l, t, oldl, oldt);
            if (mScrollViewListener != null) {
                // Passes the outer ScrollWebView rather than the inner view argument, so a
                // listener shared by several views can tell which one scrolled.
                mScrollViewListener.onScrollChanged(ScrollWebView.this, l, t, oldl, oldt);
            }
        }

        @Override
        public void invalidate() {
        }
    };

    public ScrollWebView(Context context) {
        super(context);
        init();
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super(...) has returned, and so after the field initializer has created
     * mCallbackClient; the client is never null here.
     */
    private void init() {
        setWebViewCallbackClient(mCallbackClient);
        // Without this null check, a view with no X5 extension would throw when init() tries to
        // register the proxy.
        if (getX5WebViewExtension() != null) {
            // Each method passes its arguments, including the inner view, unchanged to
            // mCallbackClient, so scroll changes from the X5 core also reach the listener.
            getX5WebViewExtension().setWebViewClientExtension(new ProxyWebViewClientExtension() {
                @Override
                public boolean onTouchEvent(MotionEvent event, View view) {
                    return mCallbackClient.onTouchEvent(event, view);
                }

                @Override
                public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
                    return mCallbackClient.onInterceptTouchEvent(ev, view);
                }

                @Override
                public boolean dispatchTouchEvent(MotionEvent ev, View view) {
                    return mCallbackClient.dispatchTouchEvent(ev, view);
                }

                @Override
                public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                            int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
                                            boolean isTouchEvent, View view) {
                    return mCallbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                            scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent, view);
                }

                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
                    mCallbackClient.onScrollChanged(l, t, oldl, oldt, view);
                }

                @Override
                public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
                    mCallbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
                }

                @Override
                public void computeScroll(View view) {
                    mCallbackClient.computeScroll(view);
                }
            });
        }
    }

    /**
     * Only one listener is held; a new call replaces the old one.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        /**
         * scrollWebView is the view that scrolled; x and y are the new scroll offsets, oldX and
         * oldY the ones before the change.
         */
        void onScrollChanged(WebView scrollWebView, int x, int y, int oldX, int oldY);
    }
}
