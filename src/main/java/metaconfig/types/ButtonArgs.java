/*
 * Abstract sort for a button's arguments, with its four variant predicates all false here. Each
 * field has a has/get/set trio. Here has answers false, get throws UnsupportedOperationException
 * and set throws IllegalArgumentException. So callers must test hasX before getX, and a subclass
 * has to override the whole trio for a field it holds.
 */
package metaconfig.types;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;

import metaconfig.AbstractType;
import metaconfig.Factory;

public abstract class ButtonArgs extends AbstractType
{
  public ButtonArgs(Factory factory)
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

    
  /**
   * Narrows the inherited isEqual to this sort and delegates to the superclass check unchanged.
   */
  public boolean isEqual(ButtonArgs peer)
  {
    return super.isEqual(peer);
  }

  /**
   * Marks the sort; the AbstractType default for every other sort stays false.
   */
  public boolean isSortButtonArgs()   { return true; }
  
  public boolean isClick()   { return false; }
  
  public boolean isMenu(){ return false; }
  
  public boolean isMenuwithshortcut(){ return false; }
  
  public boolean isIcon(){ return false; }
  

  /*Accessors*/

  public boolean hasList() { return false; }
  
  /**
   * Throws before touching any state, so getList on a variant without a list fails at once; test
   * hasList first.
   */
  public MenuTitles getList() {
    throw new UnsupportedOperationException("This ButtonArgs has no List");
    }
    
    /**
     * Returns ButtonArgs so overrides can return the updated node; this default rejects every
     * value, null included, and prints it in the message.
     */
    public ButtonArgs setList(MenuTitles _list) { 
      throw new IllegalArgumentException("Illegal argument: " + _list);
    }
    

  public boolean hasShortcut() { return false; }
  
  public String getShortcut() {
    throw new UnsupportedOperationException("This ButtonArgs has no Shortcut");
    }
    
    public ButtonArgs setShortcut(String _shortcut) { 
      throw new IllegalArgumentException("Illegal argument: " + _shortcut);
    }
    

  public boolean hasTitle() { return false; }
  
  public String getTitle() {
    throw new UnsupportedOperationException("This ButtonArgs has no Title");
    }
    
    public ButtonArgs setTitle(String _title) { 
      throw new IllegalArgumentException("Illegal argument: " + _title);
    }
    

  public boolean hasPath() { return false; }
  
  public String getPath() {
    throw new UnsupportedOperationException("This ButtonArgs has no Path");
    }
    
    public ButtonArgs setPath(String _path) { 
      throw new IllegalArgumentException("Illegal argument: " + _path);
    }
    

  
}
