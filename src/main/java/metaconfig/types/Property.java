/*
 * Abstract sort for one configuration property, with variants isButton and isExtension, both false
 * here. Five fields each follow the has/get/set pattern. has answers false, get throws
 * UnsupportedOperationException and set throws IllegalArgumentException. Callers must test hasX
 * before getX, and a subclass overrides the trio for each field it holds.
 */
package metaconfig.types;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;

import metaconfig.AbstractType;
import metaconfig.Factory;

public abstract class Property extends AbstractType
{
  public Property(Factory factory)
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

    
  public boolean isEqual(Property peer)
  {
    return super.isEqual(peer);
  }

  /**
   * Marks the sort; every other isSort predicate keeps the AbstractType answer false.
   */
  public boolean isSortProperty()   { return true; }
  
  public boolean isButton(){ return false; }
  
  public boolean isExtension(){ return false; }
  

  /*Accessors*/

  public boolean hasModule() { return false; }
  
  /**
   * Throws unconditionally; test hasModule first.
   */
  public String getModule() {
    throw new UnsupportedOperationException("This Property has no Module");
    }
    
    public Property setModule(String _module) { 
      throw new IllegalArgumentException("Illegal argument: " + _module);
    }
    

  public boolean hasDescriptions() { return false; }
  
  /**
   * Returns a typed ButtonDescriptionList when overridden; here it always throws.
   */
  public ButtonDescriptionList getDescriptions() {
    throw new UnsupportedOperationException("This Property has no Descriptions");
    }
    
    public Property setDescriptions(ButtonDescriptionList _descriptions) { 
      throw new IllegalArgumentException("Illegal argument: " + _descriptions);
    }
    

  public boolean hasActions() { return false; }
  
  /**
   * Actions are a raw ATerm, unlike the typed fields, so an override hands back the term with no
   * sort check.
   */
  public ATerm getActions() {
    throw new UnsupportedOperationException("This Property has no Actions");
    }
    
    /**
     * Rejects any value, null included, and prints it in the message.
     */
    public Property setActions(ATerm _actions) { 
      throw new IllegalArgumentException("Illegal argument: " + _actions);
    }
    

  public boolean hasLanguage() { return false; }
  
  public String getLanguage() {
    throw new UnsupportedOperationException("This Property has no Language");
    }
    
    public Property setLanguage(String _language) { 
      throw new IllegalArgumentException("Illegal argument: " + _language);
    }
    

  /**
   * Separate from isExtension: that one tests the variant, this one whether an extension field is
   * held.
   */
  public boolean hasExtension() { return false; }
  
  public String getExtension() {
    throw new UnsupportedOperationException("This Property has no Extension");
    }
    
    public Property setExtension(String _extension) { 
      throw new IllegalArgumentException("Illegal argument: " + _extension);
    }
    

  
}
