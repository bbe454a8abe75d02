/*
 * Declares one method that receives a CommentEditorSheet instance for member injection.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view;

public interface CommentEditorSheet_GeneratedInjector {
  void injectCommentEditorSheet(CommentEditorSheet commentEditorSheet);
}
