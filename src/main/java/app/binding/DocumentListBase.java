/*
 * Abstract binding base that holds the DocumentModel a subclass binds and declares
 * setDocumentModel to set it; setVariable returns false, so the model is set only through that
 * method.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarevio.user.view.home.DocumentModel;

public abstract class DocumentListBase extends ViewDataBindingBridge {
   public DocumentModel documentModel;

   public DocumentListBase(Object component, View root) {
      super(0, root, component);
   }

   public abstract void setDocumentModel(DocumentModel model);

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
