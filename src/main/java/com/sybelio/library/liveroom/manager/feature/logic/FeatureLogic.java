/*
 * Base logic for a ViewFeature: it takes the feature's activity as its context, forwards view
 * additions and removals to the feature while one is set, and finds course session data and the
 * session manager from that context. Observers handed to bingingObserverHandler are bound to this
 * object and kept until onDestroy. onDestroy unsubscribes from the message manager, unbinds those
 * observers and drops feature and context, after which the view methods do nothing.
 */
package com.sybelio.library.liveroom.manager.feature.logic;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.kvo.message.MessageObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseViewObserver;
import com.sybelio.library.liveroom.lifecycle.CourseSessionFinder;
import com.sybelio.library.liveroom.lifecycle.CourseSessionHost;
import com.sybelio.library.liveroom.lifecycle.CourseSessionManager;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

public class FeatureLogic<T extends ViewFeature> implements
        FeatureLogicMarker, MessageObserver, CourseSessionHost {
    public @org.jetbrains.annotations.Nullable
    T feature;
    public @org.jetbrains.annotations.Nullable
    Context context;
    protected @org.jetbrains.annotations.Nullable
    List<CourseViewObserver> courseViewObserverMessages = null;

    /**
     * feature must not be null here, because its activity is read at once to fill context.
     */
    public FeatureLogic(T feature) {
        this.feature = feature;
        this.context = feature.getActivity();
    }

    /**
     * Null is ignored; the list is created on the first observer, and each observer is bound
     * before it is stored, so passing the same observer twice binds and stores it twice.
     */
    public final void bingingObserverHandler(CourseViewObserver observer) {
        if (observer != null) {
            if (courseViewObserverMessages == null) {
                courseViewObserverMessages = new ArrayList<>();
            }

            observer.binding(this);
            courseViewObserverMessages.add(observer);
        }
    }

    /**
     * Both lookups go through the context captured at construction, so after onDestroy they are
     * made with a null context.
     */
    @Nullable
    @Override
    public final <T extends KeyBackHolder> T courseSessionData() {
        return CourseSessionFinder.getDataFromContext(context);
    }

    @Nullable
    @Override
    public final <S extends CourseSessionManager> S courseSessionManager() {
        return CourseSessionFinder.getManagerFromContext(context);
    }

    public void addView(ViewGroup childView) {
        if (feature != null) {
            feature.addView(childView);
        }
    }

    /**
     * The child comes first in this overload, but the feature receives the parent first.
     */
    public void addView(ViewGroup childView, ViewGroup parentView) {
        if (feature != null) {
            feature.addView(parentView, childView);
        }
    }

    public void addView(ViewGroup view, int index) {
        if (feature != null) {
            feature.addView(view, index);
        }
    }

    public void addView(ViewGroup view, ViewGroup parentView, int index) {
        if (feature != null) {
            feature.addView(parentView, view, index);
        }
    }

    public void addView(int index, @org.jetbrains.annotations.Nullable ViewGroup constraintLayout) {
        if (feature != null) {
            feature.addView(index, constraintLayout);
        }
    }

    public final void removeView(ViewGroup view) {
        if (feature != null) {
            feature.removeView(view);
        }
    }

    public final void removeView(ViewGroup view, boolean animation) {
        if (feature != null) {
            feature.removeView(view, animation);
        }
    }

    /**
     * Observers are unbound before the list is cleared, and feature and context are nulled last so
     * that later view calls hit the null guards.
     */
    public void onDestroy() {
        MessageManager.getGlobalInstance().unsubscribe(this);
        if (courseViewObserverMessages != null) {
            for (CourseViewObserver observer : courseViewObserverMessages) {
                observer.unbinding();
            }
            courseViewObserverMessages.clear();
            courseViewObserverMessages = null;
        }

        feature = null;
        context = null;
    }
}
