/*
 * Represents the List case of a Configuration term, whose single argument at position 0 must be a
 * Properties value. Copies and rebuilt nodes are obtained from the metaconfig factory, and toTerm
 * asks that factory once and keeps the answer in the inherited term field. Argument writes go
 * through setArgument's index and type check unless they come from setList, which relies on its
 * parameter type instead. hashFunction mixes the function symbol, the one argument and the
 * annotations.
 */
package metaconfig.types.configuration;

import aterm.AFun;
import aterm.ATerm;
import aterm.ATermAppl;
import aterm.ATermList;

import metaconfig.Factory;

import shared.SharedObject;

public class List extends metaconfig.types.Configuration
{
  public List(Factory factory) {
    super(factory);
  }
	
	
  public void init(int hashCode, ATermList annos, AFun fun, ATerm[] args) {
    super.init(hashCode, annos, fun, args);
  }
  public void initHashCode(ATermList annos, AFun fun, ATerm[] args) {
    super.initHashCode(annos,fun,args);
  }

	/**
	 * Position of the Properties child in the argument array; the switch in setArgument hardcodes
	 * the same 0.
	 */
	private static int index_list = 0;

	
  /**
   * Gives the copy this node's hash code, annotations, symbol and arguments through init.
   */
  public SharedObject duplicate() {
    List clone = new List(getMetaconfigFactory());
    clone.init(hashCode(), getAnnotations(), getAFun(), getArgumentArray());
    return clone;
  }
	
  /**
   * Rejects any peer that is not a List before deferring to the inherited comparison, so a
   * different Configuration case never matches, even with the same children.
   */
  public boolean equivalent(SharedObject peer) {
    if (peer instanceof List) {
		
      return super.equivalent(peer);
    }
    else {
      return false;
    }
  }
	
  protected ATermAppl make(AFun fun, ATerm[] args, ATermList annos) {
    return getMetaconfigFactory().makeConfiguration_List(fun, args, annos);
  }
	
  public ATerm toTerm() {
    if(term == null) {
      term = getMetaconfigFactory().toTerm(this);
    }
    return term;
  }
	
  public boolean isList() {
    return true;
  }
	
  public boolean hasList() { return true; }

  public metaconfig.types.Properties getList() { 
    return (metaconfig.types.Properties)getArgument(index_list);
  }

  public metaconfig.types.Configuration setList(metaconfig.types.Properties _list) {
    return (metaconfig.types.Configuration)super.setArgument(_list, index_list);
  }

  /**
   * Index 0 accepts only Properties, and any other index throws, since List has exactly one
   * argument.
   */
  public ATermAppl setArgument(ATerm arg, int i) {
    switch(i) {
      case 0:
        if (!(arg instanceof metaconfig.types.Properties)) {
          throw new RuntimeException("Argument 0 of a List should have type Properties");
        }
        break;
      default: throw new RuntimeException("List does not have an argument at " + i);
    }
    return super.setArgument(arg, i);
  }
	
  protected int hashFunction() {
    int a, b, c;
    a = 0x9e3779b9;
    b = getAFun().hashCode() << 8;
    c = 0;
    // Only the one argument feeds a, while b carries the function symbol and c the annotations
    // before the mixing rounds.
    a += getArgument(0).hashCode() << 0;
    c += getAnnotations().hashCode() << 8;
		
    {
      /* the famous Bob Jenkins mixing function */
      // Int arithmetic wraps on overflow, which the mix relies on. The step order fixes the
      // result, so reordering changes every hash.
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
