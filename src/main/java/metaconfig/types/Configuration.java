/*
 * Abstract base of every Configuration term. It marks the sort, and its defaults say no List field
 * exists: getList throws UnsupportedOperationException and setList throws IllegalArgumentException
 * naming the argument.
 */
package metaconfig.types;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;

import metaconfig.AbstractType;
import metaconfig.Factory;

public abstract class Configuration extends AbstractType
{
  public Configuration(Factory factory)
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

    
  public boolean isEqual(Configuration peer)
  {
    return super.isEqual(peer);
  }

  /**
   * Every subtype answers true here. A kind that does hold a list has to override isList together
   * with hasList, getList and setList.
   */
  public boolean isSortConfiguration()   { return true; }
  
  public boolean isList(){ return false; }
  

  /*Accessors*/

  public boolean hasList() { return false; }
  
  public Properties getList() {
    throw new UnsupportedOperationException("This Configuration has no List");
    }
    
    public Configuration setList(Properties _list) { 
      throw new IllegalArgumentException("Illegal argument: " + _list);
    }
    

  
}
