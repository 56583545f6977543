/*
 * Gives any holder of a Context the two CourseSessionHost lookups by forwarding each one to
 * CourseSessionFinder with the context passed to the constructor.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;

import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.lifecycle.CourseSessionFinder;
import com.sybelio.library.liveroom.lifecycle.CourseSessionHost;
import com.sybelio.library.liveroom.lifecycle.CourseSessionManager;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;

public class CourseSessionHolder implements CourseSessionHost {
  private Context context = null;

  public CourseSessionHolder(Context context) {
    this.context = context;
  }

  @Nullable
  @Override
  public final <T extends KeyBackHolder> T courseSessionData() {
    // Nothing is cached, so each call looks up again. T is whatever type the caller assigns the
    // result to.
    return CourseSessionFinder.getDataFromContext(context);
  }

  @Nullable
  @Override
  public final <S extends CourseSessionManager> S courseSessionManager() {
    return CourseSessionFinder.getManagerFromContext(context);
  }
}
