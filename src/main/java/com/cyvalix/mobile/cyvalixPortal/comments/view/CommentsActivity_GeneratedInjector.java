/*
 * Declares one method that receives a CommentsActivity instance for member injection.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view;

public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
