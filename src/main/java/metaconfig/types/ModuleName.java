/*
 * Abstract sort for a module name, with one variant predicate, isWildcard, that answers false
 * here. isSortModuleName marks the sort, and isEqual narrows equality to it.
 */
package metaconfig.types;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;

import metaconfig.AbstractType;
import metaconfig.Factory;

public abstract class ModuleName extends AbstractType
{
  public ModuleName(Factory factory)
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

    
  public boolean isEqual(ModuleName peer)
  {
    return super.isEqual(peer);
  }

  public boolean isSortModuleName()   { return true; }
  
  /**
   * Distinct from ButtonType.isWildcard; stays false unless a subclass overrides it.
   */
  public boolean isWildcard(){ return false; }
  
}
