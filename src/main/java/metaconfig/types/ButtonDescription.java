/*
 * Abstract sort for a single button description, with isDefault as its only variant test, false
 * here. Buttontype and args each follow the has/get/set pattern. has answers false, get throws
 * UnsupportedOperationException and set throws IllegalArgumentException. Callers therefore check
 * hasButtontype or hasArgs before reading.
 */
package metaconfig.types;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;

import metaconfig.AbstractType;
import metaconfig.Factory;

public abstract class ButtonDescription extends AbstractType
{
  public ButtonDescription(Factory factory)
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

    
  public boolean isEqual(ButtonDescription peer)
  {
    return super.isEqual(peer);
  }

  /**
   * Marks the sort; other isSort predicates keep the AbstractType answer false.
   */
  public boolean isSortButtonDescription()   { return true; }
  
  public boolean isDefault(){ return false; }
  

  /*Accessors*/

  public boolean hasButtontype() { return false; }
  
  /**
   * Throws unconditionally here, so only a subclass override can return a ButtonType.
   */
  public ButtonType getButtontype() {
    throw new UnsupportedOperationException("This ButtonDescription has no Buttontype");
    }
    
    /**
     * Rejects any value, with the value's text in the message.
     */
    public ButtonDescription setButtontype(ButtonType _buttontype) { 
      throw new IllegalArgumentException("Illegal argument: " + _buttontype);
    }
    

  public boolean hasArgs() { return false; }
  
  public ButtonArgs getArgs() {
    throw new UnsupportedOperationException("This ButtonDescription has no Args");
    }
    
    public ButtonDescription setArgs(ButtonArgs _args) { 
      throw new IllegalArgumentException("Illegal argument: " + _args);
    }
    

  
}
