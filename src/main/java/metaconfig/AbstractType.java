/*
 * Base class for typed tree nodes built on the ATerm library's application implementation. It
 * keeps the metaconfig Factory next to the pure ATerm factory that goes to the superclass.
 * Subclasses supply toTerm, which toString renders. Every isSort predicate answers false here, so
 * a subclass answers true only for the ones it overrides.
 */
package metaconfig;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermList;
import aterm.pure.ATermApplImpl;

public abstract class AbstractType extends ATermApplImpl
{

  /**
   * Written by setTerm; nothing in this class reads it, since toString goes through toTerm
   * instead.
   */
  protected ATerm term;

  /**
   * The metaconfig Factory, distinct from the pure ATerm factory given to the superclass;
   * getMetaconfigFactory hands it back.
   */
  private Factory abstractTypeFactory;

  public AbstractType (Factory factory)
  {
    super(factory.getPureFactory());
    this.abstractTypeFactory = factory;
  }

  public void init (int hashCode, ATermList annos, AFun fun, ATerm [] args)
  {
    super.init(hashCode, annos, fun, args);
  }

  public void initHashCode (ATermList annos, AFun fun, ATerm [] args)
  {
    super.initHashCode(annos, fun, args);
  }

  abstract public ATerm toTerm();

  public String toString()
  {
    // Builds a fresh term on each call unless the subclass's toTerm caches one.
    return toTerm().toString();
  }

  protected void setTerm(ATerm term)
  {
    this.term = term;
  }

  public Factory getMetaconfigFactory()
  {
    return abstractTypeFactory;
  }
  
    public boolean isSortConfiguration() { return false; }
    public boolean isSortProperties() { return false; }
  
      public boolean isSortProperty() { return false; }
  
        public boolean isSortButtonDescriptionList() { return false; }
  
          public boolean isSortButtonDescription() { return false; }
  
            public boolean isSortButtonType() { return false; }
  
            public boolean isSortButtonArgs() { return false; }
  
          public boolean isSortMenuTitles() { return false; }
  
        public boolean isSortModuleName() { return false; }
  
}
