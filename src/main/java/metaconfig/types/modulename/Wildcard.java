/*
 * Represents the Wildcard case of a ModuleName, a term with no arguments. The factory supplies
 * copies and rebuilt nodes, and toTerm caches its conversion in the inherited term field after the
 * first call. Any attempt to set an argument throws, so only the function symbol and annotations
 * distinguish instances, and those two are all that hashFunction mixes.
 */
package metaconfig.types.modulename;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class Wildcard extends metaconfig.types.ModuleName
{
    public Wildcard(Factory factory) {
        super(factory);
    }

	
    public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
      super.init(hashCode, annos, fun, args);
    }
    public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
      super.initHashCode(annos,fun,args);
    }

    public SharedObject duplicate() {
      Wildcard clone = new Wildcard(getMetaconfigFactory());
      clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
      return clone;
    }
  
    /**
     * Only another Wildcard can be equivalent; other ModuleName cases return false before the
     * inherited comparison runs.
     */
    public boolean equivalent(SharedObject peer) {
      if (peer instanceof Wildcard) {
        return super.equivalent(peer);
      }
      else {
        return false;
      }
    }
	
    protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
      return getMetaconfigFactory().makeModuleName_Wildcard(fun, args, annos);
    }
	
    public ATerm toTerm() {
      if(term == null) {
        term = getMetaconfigFactory().toTerm(this);
      }
      return term;
    }
	
    public boolean isWildcard() {
      return true;
    }

    public ATermAppl setArgument(ATerm arg, int i) {
      throw new RuntimeException("Wildcard has no arguments");
    }
	
    /**
     * Same seed, shifts and mixing rounds as the other node types, but with no argument term added
     * to a.
     */
    protected int hashFunction() {
        int a, b, c;
        a = 0x9e3779b9;
        b = getAFun().hashCode() << 8;
        c = 0;
        c += getAnnotations().hashCode() << 8;
		
        {
          /* the famous Bob Jenkins mixing function */
          a -= b; a -= c; a ^= (c >> 13);
          b -= c; b -= a; b ^= (a << 8);
          c -= a; c -= b; c ^= (b >> 13);
          a -= b; a -= c; a ^= (c >> 12);
          b -= c; b -= a; b ^= (a << 16);
          c -= a; c -= b; c ^= (b >> 5);
          a -= b; a -= c; a ^= (c >> 3);
          b -= c; b -= a; b ^= (a << 10);
          c -= a; c -= b; c ^= (b >> 15);
        }
        return c;
    }
	
}
