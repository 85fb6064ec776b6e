/*
 * Abstract sort for the kind of a button. Its ten variant predicates all answer false here, so a
 * subclass overrides only the one that names it. isSortButtonType marks the sort, and isEqual
 * narrows equality to this type.
 */
package metaconfig.types;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;

import metaconfig.AbstractType;
import metaconfig.Factory;

public abstract class ButtonType extends AbstractType
{
  public ButtonType(Factory factory)
  {
    super(factory);
  }

  public void init (int hashCode, ATermList annos, AFun fun, ATerm [] args)
 {
   super.init(hashCode, annos, fun, args);
 }

  public void initHashCode (ATermList annos, AFun fun, ATerm [] args)
 {
   super.initHashCode(annos, fun, args);
 }

    
  public boolean isEqual(ButtonType peer)
  {
    // Delegates to the superclass comparison without extra checks.
    return super.isEqual(peer);
  }

  public boolean isSortButtonType()   { return true; }
  
  public boolean isTermEditor(){ return false; }
  
  public boolean isEquationsEditor(){ return false; }
  
  public boolean isSyntaxEditor(){ return false; }
  
  public boolean isFeedbackList(){ return false; }
  
  public boolean isTreePanel(){ return false; }
  
  public boolean isModulePopup(){ return false; }
  
  public boolean isNewModulePopup(){ return false; }
  
  public boolean isStudioMenubar(){ return false; }
  
  public boolean isStudioToolbar(){ return false; }
  
  /**
   * Shares its name with ModuleName.isWildcard, but the two belong to unrelated sorts; test the
   * sort before relying on it.
   */
  public boolean isWildcard(){ return false; }
  
}
