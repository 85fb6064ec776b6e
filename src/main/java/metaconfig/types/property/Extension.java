/*
 * Represents the Extension case of a Property with two string-valued arguments, language at 0 and
 * extension at 1, each stored as a zero-arity quoted function symbol. Getters read that symbol's
 * name back as a String, and setters build a new symbol through the shared factory and write it
 * via the inherited setArgument. Copies and rebuilt nodes come from the metaconfig factory, and
 * toTerm caches its conversion after the first call.
 */
package metaconfig.types.property;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class Extension extends metaconfig.types.Property
{
  public Extension(Factory factory) {
    super(factory);
  }
	
	
  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

	private static int index_language = 0;
	private static int index_extension = 1;

	
  public SharedObject duplicate() {
    Extension clone = new Extension(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }
	
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof Extension) {
		
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }
	
  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeProperty_Extension(fun, args, annos);
  }
	
  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }
	
  public boolean isExtension() {
    return true;
  }
	
  public boolean hasLanguage() { return true; }

  public boolean hasExtension() { return true; }

  public String getLanguage() { 
    return ((ATermAppl)getArgument(index_language)).getAFun().getName();
  }

  public metaconfig.types.Property setLanguage(String _language) {
    return (metaconfig.types.Property)super.setArgument(getFactory().makeAppl(getFactory().makeAFun(_language, 0, true)), index_language);
  }

  /**
   * For an extension stored as the constant symbol ext, this returns "ext"; a non-application in
   * slot 1 would fail the cast.
   */
  public String getExtension() { 
    return ((ATermAppl)getArgument(index_extension)).getAFun().getName();
  }

  public metaconfig.types.Property setExtension(String _extension) {
    return (metaconfig.types.Property)super.setArgument(getFactory().makeAppl(getFactory().makeAFun(_extension, 0, true)), index_extension);
  }

  /**
   * Both slots accept any ATermAppl, not just zero-arity ones, so a term set here can hold
   * children that getLanguage and getExtension ignore; index 2 and beyond throw.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    switch(i) {
      case 0:
        if (!(arg instanceof ATermAppl)) {
          throw new RuntimeException("Argument 0 of a Extension should have type str");
        }
        break;
      case 1:
        if (!(arg instanceof ATermAppl)) {
          throw new RuntimeException("Argument 1 of a Extension should have type str");
        }
        break;
      default: throw new RuntimeException("Extension does not have an argument at " + i);
    }
    return super.setArgument(arg, i);
  }

}
